/*
 * Shows the instructions screen with a banner ad, and tapping the gfi text opens MainMenuActivity.
 * The ad SDK is initialized and the banner request is sent in the same onCreate pass, without
 * waiting for the initialization callback.
 */
package com.calbera.flashcards7v2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InstructionsActivity extends AppCompatActivity {
    AdView mAdView;
    TextView gfi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        //Publicidade em execução
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Inicia a publicidade
        mAdView = findViewById(R.id.adView);
        // An AdRequest built with no options carries no extra targeting. loadAd fills the banner
        // found under R.id.adView, so that view must exist in activity_instructions or the call
        // throws.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //chamo o TexView
        gfi = findViewById(R.id.gfi);

        //Listener a aguardar pelo texView
        gfi.setOnClickListener(view -> {
            //Criar objeto para chamar a folha de atividade
            Intent intent = new Intent(InstructionsActivity.this, MainMenuActivity.class);
            //Chamar folha de atividade
            startActivity(intent);
        });
    }


}
