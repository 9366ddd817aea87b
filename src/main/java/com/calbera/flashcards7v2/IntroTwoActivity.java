/*
 * Presents a swipeable ViewFlipper of pages holding twelve images, alongside a banner ad; each
 * image plays its own preloaded audio clip when tapped. onCreate loads the ad, the four flip
 * animations, the twelve MediaPlayers and the click listeners. After that, touches the activity
 * receives go through the gesture detector, whose fling callback picks SwipeLeft or SwipeRight by
 * horizontal distance. Three public button handlers move to the previous intro screen, the next
 * one or the main menu, and onDestroy releases the twelve clip players.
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

public class IntroTwoActivity extends AppCompatActivity {

    /**
     * Slots 0 to 5 hold the "en" clips and 6 to 11 the "cn" clips, in the same order as the image
     * views, so the cn view at position k plays slot k + 6; a slot is null if MediaPlayer.create
     * returned null.
     */
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[12];

    /**
     * Must stay declared above gestureDetector: field initializers run top to bottom, so moving it
     * below would hand the detector a null listener.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener
            = new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Minimum horizontal travel in pixels; velocity is ignored, so any fling that covers
            // the distance counts.
            float sensitivity = 50;

            // Example: down at x=300 and up at x=200 gives 100 > 50, a leftward swipe that shows
            // the next page; a move of 50 or less either way changes nothing.
            if((e1.getX() - e2.getX()) > sensitivity){
                SwipeLeft();
            }else if((e2.getX() - e1.getX()) > sensitivity){
                SwipeRight();
            }

            // Returning true even when neither branch ran reports the fling as handled.
            return true;
        }
    };

    ViewFlipper viewFlipper;
    /**
     * Built during construction from the listener above, before onCreate runs.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    /**
     * The forward pair goes with showNext and the backward pair with showPrevious; each swipe sets
     * both in and out animations on the flipper before changing page.
     */
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;

    MediaPlayer player;

    AdView mAdView;

    ImageView heisasecretaryen;
    ImageView sheisadentisten;
    ImageView sheisadoctoren;
    ImageView iamacompprogen;
    ImageView iamabusmanen;
    ImageView iamabuswomanen;

    ImageView heisasecretarycn;
    ImageView sheisadentistcn;
    ImageView sheisadoctorcn;
    ImageView iamacompprogcn;
    ImageView iamabusmancn;
    ImageView iamabuswomancn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_two);

        //initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        viewFlipper = findViewById(R.id.viewFlipper);

        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        // The order of these assignments fixes the index each click listener below uses.
        mediaPlayers[0] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro07en);
        mediaPlayers[1] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro08en);
        mediaPlayers[2] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro09en);
        mediaPlayers[3] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro10en);
        mediaPlayers[4] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro11en);
        mediaPlayers[5] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro12en);

        mediaPlayers[6] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro07cn);
        mediaPlayers[7] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro08cn);
        mediaPlayers[8] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro09cn);
        mediaPlayers[9] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro10cn);
        mediaPlayers[10] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro11cn);
        mediaPlayers[11] = MediaPlayer.create(IntroTwoActivity.this, R.raw.intro12cn);

        heisasecretaryen = findViewById(R.id.zeroen);
        sheisadentisten = findViewById(R.id.oneen);
        sheisadoctoren = findViewById(R.id.twoen);
        iamacompprogen = findViewById(R.id.threeen);
        iamabusmanen = findViewById(R.id.fouren);
        iamabuswomanen = findViewById(R.id.fiveen);

        heisasecretarycn = findViewById(R.id.zerocn);
        sheisadentistcn = findViewById(R.id.onecn);
        sheisadoctorcn = findViewById(R.id.twocn);
        iamacompprogcn = findViewById(R.id.threecn);
        iamabusmancn = findViewById(R.id.fourcn);
        iamabuswomancn = findViewById(R.id.fivecn);

        // Each listener starts only its own slot's player and stops none of the others, so clips
        // from different images can play at the same time.
        heisasecretaryen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[0].start();
            }
        });

        sheisadentisten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[1].start();
            }
        });

        sheisadoctoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[2].start();
            }
        });

        iamacompprogen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[3].start();
            }
        });

        iamabusmanen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[4].start();
            }
        });

        iamabuswomanen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[5].start();
            }
        });

        // The "cn" listeners use slots 6 to 11, six past their "en" counterpart.
        heisasecretarycn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[6].start();
            }
        });

        sheisadentistcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[7].start();
            }
        });

        sheisadoctorcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[8].start();
            }
        });

        iamacompprogcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[9].start();
            }
        });

        iamabusmancn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[10].start();
            }
        });

        iamabuswomancn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayers[11].start();
            }
        });

    }

    /**
     * The public (View) signature is the form a layout's android:onClick attribute calls; no
     * finish() follows startActivity, so this activity stays on the back stack.
     */
    public void nset1(View view){

        Intent nset1 = new Intent(this, IntroOneActivity.class);

        // The player is created only when absent, so that release() below always has an object to
        // act on.
        if(player == null) {
            player = MediaPlayer.create(IntroTwoActivity.this, R.raw.space);
        }

        player.release();
        startActivity(nset1);

    }

    /**
     * Same steps as nset1, but it opens IntroThreeActivity.
     */
    public void nset2(View view){

        Intent nset3 = new Intent(this, IntroThreeActivity.class);

        if(player == null) {
            player = MediaPlayer.create(IntroTwoActivity.this, R.raw.space);
        }

        player.release();
        startActivity(nset3);

    }

    /**
     * Same steps again, targeting MainMenuActivity.
     */
    public void mainmenu(View view){

        Intent mainmenu = new Intent(this, MainMenuActivity.class);

        if(player == null) {
            player = MediaPlayer.create(IntroTwoActivity.this, R.raw.space);
        }

        player.release();
        startActivity(mainmenu);

    }

    /**
     * A right swipe steps back with the reverse animations; ViewFlipper wraps around, so on the
     * first page showPrevious moves to the last.
     */
    private void SwipeRight(){
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }

    /**
     * A left swipe advances; on the last page showNext wraps to the first.
     */
    private void SwipeLeft(){
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The activity only receives touches that no view in its hierarchy consumed; the
        // detector's result is returned as whether this one was handled.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each clip's player holds a decoder until it is released; a slot without a player is null.
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }
}
