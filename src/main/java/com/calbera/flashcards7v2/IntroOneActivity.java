/*
 * Plays the first set of intro phrases in English and Mandarin: each of twelve icon views starts
 * its own clip, and text links open the other two intro sets or the main menu. onCreate binds the
 * views, sends the banner ad request, loads the flip animations and fills the mediaPlayers array.
 * The click listeners only index into that array, so it must be filled before any tap. onDestroy
 * releases each player that was created, which ties the clips' lifetime to this activity.
 */
package com.calbera.flashcards7v2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class IntroOneActivity extends AppCompatActivity {

    //Criar opção do menu
    TextView mainmenu;
    MediaPlayer player;

    //Criar opções para os outros sets
    TextView set2;
    TextView set3;

    //Publicidade
    AdView mAdView;

    //Criar viewFlipper
    ViewFlipper viewFlipper;
    //Criar no global as animações
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward, animFlipOutBackward;

    // declare an array of media players
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[12];


    /**
     * The icons pair up by position. The six en views use slots 0-5 of mediaPlayers, and the six
     * cn views use slots 6-11, so the same phrase in the other language sits six slots later.
     */
    ImageView
            thisispauljonesen,
            thisismrsmithen,
            stephisawriteren,
            rubyisahairdresseren,
            amyisanartisten,
            heisaphotographeren,
            thisispauljonescn,
            thisismrsmithcn,
            stephisawritercn,
            rubyisahairdressercn,
            amyisanartistcn,
            heisaphotographercn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below. Without it they return
        // null, and the setOnClickListener calls that follow fail.
        setContentView(R.layout.activity_intro_one);

        //Publicidade em execução
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits on this callback, and the banner request below goes out at once.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Inicia a publicidade
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Ligar ao TextView
        set2 = findViewById(R.id.set2);
        // Each navigation listener starts its target without finishing this activity. This screen
        // stays on the back stack, and its players stay alive until onDestroy runs.
        set3 = findViewById(R.id.set3);
        //Listener a aguardar pelo texView
        set2.setOnClickListener(view -> {
            //Criar objeto para chamar a folha de atividade
            Intent intent = new Intent(IntroOneActivity.this, IntroTwoActivity.class);
            //Chamar folha de atividade
            startActivity(intent);
        });
        //Listener a aguardar pelo texView
        set3.setOnClickListener(view -> {
            //Criar objeto para chamar a folha de atividade
            Intent intent = new Intent(IntroOneActivity.this, IntroThreeActivity.class);
            //Chamar folha de atividade
            startActivity(intent);
        });

        //Ligar ao TextView
        mainmenu = findViewById(R.id.mainmeneu);
        //Listener a aguardar pelo texView
        mainmenu.setOnClickListener(view -> {
            //Criar objeto para chamar a folha de atividade
            Intent intent = new Intent(IntroOneActivity.this, MainMenuActivity.class);
            //Chamar folha de atividade
            startActivity(intent);
        });

        //viewFlipper Initialize
        viewFlipper = findViewById(R.id.viewFlipper);

        //Load animations
        //Foreward
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);

        //Backward
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);


        //Trigger o áudio da conjugação em inglês

        thisispauljonesen  = findViewById(R.id.zeroen);
        // The ids zeroen to fiveen only give a position from 0 to 5. Which phrase a slot plays is
        // decided solely by the raw resource assigned to that slot below.
        thisismrsmithen  = findViewById(R.id.oneen);
        stephisawriteren  = findViewById(R.id.twoen);
        rubyisahairdresseren  = findViewById(R.id.threeen);
        amyisanartisten  = findViewById(R.id.fouren);
        heisaphotographeren  = findViewById(R.id.fiveen);

        //Trigger o áudio da conjugação em mandarim
        thisispauljonescn  = findViewById(R.id.zerocn);
        // The ids zerocn to fivecn reuse the same positions for the Mandarin row, which maps to
        // slots 6-11.
        thisismrsmithcn  = findViewById(R.id.onecn);
        stephisawritercn  = findViewById(R.id.twocn);
        rubyisahairdressercn  = findViewById(R.id.threecn);
        amyisanartistcn  = findViewById(R.id.fourcn);
        heisaphotographercn  = findViewById(R.id.fivecn);


        // inflate array
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.intro01en);
        // MediaPlayer.create returns an already prepared player. All twelve clips are therefore
        // loaded up front in onCreate, and a tap only needs to call start.
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.intro02en);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.intro03en);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.intro04en);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.intro05en);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.intro06en);
        // Slot 6 begins the Mandarin clips. intro01cn here pairs with intro01en in slot 0, and
        // intro06cn in slot 11 pairs with slot 5.
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.intro01cn);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.intro02cn);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.intro03cn);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.intro04cn);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.intro05cn);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.intro06cn);

        // aguardo que a icone seja escolhida
        thisispauljonesen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The player is kept after its clip finishes rather than released. Tapping the
                // icon again after playback has completed therefore plays the clip again from the
                // start.
                mediaPlayers[0].start();
            }
        });
        thisismrsmithen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[1].start();
            }
        });
        stephisawriteren.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[2].start();
            }
        });
        rubyisahairdresseren.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[3].start();
            }
        });
        amyisanartisten.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[4].start();
            }
        });
        heisaphotographeren.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[5].start();
            }
        });

        // aguardo que a icone seja escolhida
        thisispauljonescn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Slot 6 is the Mandarin counterpart of slot 0, which the first English icon
                // plays.
                mediaPlayers[6].start();
            }
        });
        thisismrsmithcn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[7].start();
            }
        });
        stephisawritercn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[8].start();
            }
        });
        rubyisahairdressercn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[9].start();
            }
        });
        amyisanartistcn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[10].start();
            }
        });
        heisaphotographercn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Slot 11 is the last index of the twelve-slot array. Adding an icon means growing
                // the array, its fill list and this listener set together.
                mediaPlayers[11].start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Runs when the activity is finished or recreated. A recreated activity builds a fresh set
        // of players in its next onCreate, so the old ones must be let go here.
        super.onDestroy();
        // Each clip's player holds a decoder until it is released; a slot without a player is null.
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            if (mediaPlayer != null) {
                // Releasing frees the clip's resources, and the player cannot be started again
                // afterwards.
                mediaPlayer.release();
            }
        }
    }
}
