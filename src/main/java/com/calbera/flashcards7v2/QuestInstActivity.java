/*
 * Shows an instructions screen with a banner ad and one handler, gfi, that opens QuestOneActivity.
 * onCreate sets the layout, starts the Mobile Ads SDK with an empty completion callback and loads
 * the ad at once, without waiting for that callback.
 */
package com.calbera.flashcards7v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class QuestInstActivity extends AppCompatActivity {

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_inst);

        //initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * The public (View) signature suits a layout onClick attribute; this activity is not finished,
     * so Back returns to it.
     */
    public void gfi (View view) {

        Intent gfi = new Intent(this, QuestOneActivity.class);
        startActivity(gfi);

    }
}
