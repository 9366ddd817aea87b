/*
 * Plays the third set of intro phrases in English and Mandarin and lets the user swipe between
 * pages of a ViewFlipper. Touches that no child view consumes reach onTouchEvent and pass to the
 * GestureDetector. A horizontal fling longer than 50 pixels then calls SwipeLeft or SwipeRight,
 * which set the matching animation pair before flipping. Twelve icons each start one clip from an
 * array filled in onCreate. Three public methods that take a View start other screens, and all
 * three share one player that they create lazily and release before leaving.
 */
package com.calbera.flashcards7v2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class IntroThreeActivity extends AppCompatActivity {

    //Criar viewFlipper - inclusão do feature do deslize
    ViewFlipper viewFlipper;
    //Criar no global as animações
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward, animFlipOutBackward;
    //Criar listener para gestos
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            //Detect Swipe Left
            if (motionEvent.getX() - motionEvent1.getX() > 50) {
                // Example: a press at x=300 ending at x=220 gives 80, which is more than 50. That
                // counts as a left swipe and shows the next page.
                SwipeLeft();
            }
            //Detect Swipe Right
            else if (motionEvent1.getX() - motionEvent.getX() > 50) {
                // Example: a press at x=100 ending at x=200 gives 100, which shows the previous
                // page. A drag of exactly 50 pixels either way does nothing, because both tests
                // are strict.
                SwipeRight();
            }
            // True is returned even when neither threshold is met, so every fling is reported as
            // handled.
            return true;
        }
    };

    //Criar gesture detector para o deslize
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    // declare an array of media players
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[12];

    AdView mAdView;

    /**
     * The icons pair up by position. The six en views use slots 0-5 of mediaPlayers, and the six
     * cn views use slots 6-11.
     */
    ImageView
            iamnotamechen,
            wearewritersen,
            theyareengineersen,
            youareastudenten,
            itisatelephoneen,
            itisahorseen,
            iamnotamechcn,
            wearewriterscn,
            theyareengineerscn,
            youareastudentcn,
            itisatelephonecn,
            itisahorsecn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise they return null,
        // and binding their listeners fails.
        setContentView(R.layout.activity_intro_three);

        //Publicidade em execução
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits on this callback, and the banner request below goes out straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Inicia a publicidade
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //viewFlipper Initialize
        viewFlipper = findViewById(R.id.viewFlipper);

        //Load animations
        //Foreward
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        // The animations are loaded once and reused on every swipe. SwipeLeft and SwipeRight
        // choose which pair the flipper uses before each flip.
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);

        //Backward
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);


        //Trigger o áudio da conjugação em inglês

        iamnotamechen  = findViewById(R.id.zeroen);
        // The ids zeroen to fiveen only give positions 0 to 5. The phrase each position plays
        // comes from the intro13en to intro18en resources assigned below.
        wearewritersen  = findViewById(R.id.oneen);
        theyareengineersen  = findViewById(R.id.twoen);
        youareastudenten  = findViewById(R.id.threeen);
        itisatelephoneen  = findViewById(R.id.fouren);
        itisahorseen  = findViewById(R.id.fiveen);

        //Trigger o áudio da conjugação em mandarim
        iamnotamechcn  = findViewById(R.id.zerocn);
        // The Mandarin row reuses the same position ids with a cn suffix, and maps to slots 6-11.
        wearewriterscn  = findViewById(R.id.onecn);
        theyareengineerscn  = findViewById(R.id.twocn);
        youareastudentcn  = findViewById(R.id.threecn);
        itisatelephonecn  = findViewById(R.id.fourcn);
        itisahorsecn  = findViewById(R.id.fivecn);


        // inflate array
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.intro13en);
        // MediaPlayer.create returns a prepared player. All twelve clips are therefore ready after
        // onCreate, and a tap only needs to call start.
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.intro14en);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.intro15en);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.intro16en);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.intro17en);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.intro18en);
        // Slot 6 begins the Mandarin clips. intro13cn pairs with intro13en in slot 0, and
        // intro18cn in slot 11 pairs with slot 5.
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.intro13cn);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.intro14cn);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.intro15cn);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.intro16cn);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.intro17cn);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.intro18cn);

        // aguardo que a icone seja escolhida
        iamnotamechen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The player is kept after it finishes, so tapping the icon again after completion
                // replays the clip from the start.
                mediaPlayers[0].start();
            }
        });
        wearewritersen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[1].start();
            }
        });
        theyareengineersen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[2].start();
            }
        });
        youareastudenten.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[3].start();
            }
        });
        itisatelephoneen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[4].start();
            }
        });
        itisahorseen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[5].start();
            }
        });

        // aguardo que a icone seja escolhida
        iamnotamechcn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Slot 6 holds the Mandarin version of the phrase the first English icon plays
                // from slot 0.
                mediaPlayers[6].start();
            }
        });
        wearewriterscn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[7].start();
            }
        });
        theyareengineerscn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[8].start();
            }
        });
        youareastudentcn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[9].start();
            }
        });
        itisatelephonecn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                mediaPlayers[10].start();
            }
        });
        itisahorsecn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Slot 11 is the last index of the twelve-slot array, so a new icon needs a larger
                // array as well as a new fill line.
                mediaPlayers[11].start();
            }
        });

    }
    /**
     * nset1, nset2 and mainmenu share this player. It starts null, the first navigation call
     * creates it from R.raw.space, and each of the three releases it before starting the next
     * screen.
     */
    MediaPlayer player;
    /**
     * Takes a View so it fits the signature of a click handler. The view itself is not read.
     */
    public void nset1(View view){

        //Criar objeto Intent para ir para a folha de destino
        Intent i = new Intent(this, IntroOneActivity.class);

        //Caso o som ainda não tenha sido criado
        if(player == null){
            // This runs only while player is still null, so only the first navigation call creates
            // it.
            player = MediaPlayer.create(this,R.raw.space);
        }
        //Libertar o som
        player.release();
        // The next activity starts without finishing this one. This screen and its twelve clip
        // players stay on the back stack until onDestroy.
        startActivity(i);
    }
    public void nset2(View view){

        //Criar objeto Intent para ir para a folha de destino
        Intent i = new Intent(this, IntroTwoActivity.class);

        //Caso o som ainda não tenha sido criado
        if(player == null){
            // The same lazy creation as in nset1, shared through the one player field.
            player = MediaPlayer.create(this,R.raw.space);
        }
        //Libertar o som
        player.release();
        startActivity(i);
    }

    public void mainmenu(View view){

        //Criar objeto Intent para ir para a folha de destino
        Intent i = new Intent(this, MainMenuActivity.class);

        //Caso o som ainda não tenha sido criado
        if(player == null){
            // The same lazy creation as in nset1 and nset2, before the main menu opens.
            player = MediaPlayer.create(this,R.raw.space);
        }
        //Libertar o som
        player.release();
        startActivity(i);
    }

    private void SwipeRight(){
        // The animations must be set before showPrevious, because the flipper uses whichever in
        // and out animations are current when it switches.
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }

    private void SwipeLeft(){
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        // showNext moves to the following child and wraps from the last page back to the first, so
        // repeated left swipes cycle through the pages.
        viewFlipper.showNext();
    }

    //Criar método para gestos
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch is forwarded so the detector sees the full down, move and up sequence it
        // needs to recognise a fling. Its result becomes the return value of this method.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    protected void onDestroy() {
        // Runs when the activity is finished or recreated. The next onCreate builds new players,
        // so the old ones are released here.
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
