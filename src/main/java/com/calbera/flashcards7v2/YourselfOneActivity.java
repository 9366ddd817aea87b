/*
 * Shows a deck of flashcard images in a ViewFlipper that the user pages through with horizontal
 * flings, and plays a short audio clip when an image is tapped. onCreate loads a banner ad, the
 * four flip animations, fourteen image views and fourteen MediaPlayer clips, then ties each
 * image's click listener to one clip slot. Touches reach onTouchEvent, which hands them to the
 * GestureDetector; its onFling picks SwipeLeft or SwipeRight, and each of those sets an animation
 * pair before moving the flipper. The nset1, nset2 and mainmenu handlers open other screens, and
 * onDestroy releases the clips.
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

public class YourselfOneActivity extends AppCompatActivity {


    /**
     * Used only by the three navigation handlers, which create it from R.raw.space when null and
     * release it before starting the next activity.
     */
    MediaPlayer player;
    ViewFlipper viewFlipper;
    /**
     * onCreate fills slots 0 to 13; slot 14 stays null, which the null check in onDestroy allows
     * for. Even slots hold the clip for an en view and odd slots the clip for the matching cn
     * view, following the id order zero through six, so R.id.threeen plays slot 6 and R.id.threecn
     * plays slot 7.
     */
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[15];

    /**
     * The forward pair is applied by SwipeLeft and the backward pair by SwipeRight; a pair is set
     * again before every flip because both directions share one flipper.
     */
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;
    AdView mAdView;

    ImageView helloen, goodmorningen, goodafternoonen, goodeveningen, howareyoudoingen, fineen, okthanksen,
            hellocn, goodmorningcn, goodafternooncn, goodeveningcn, howareyoudoingcn, finecn, okthankscn;


    /**
     * Only the horizontal positions of the fling's first and last events count, and the velocities
     * are ignored. For example, a fling from x 300 to x 220 gives 80, above 50, so SwipeLeft shows
     * the next card. A move of 30 pixels either way flips nothing but still returns true.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            float sensitvity = 50;
            if (e1.getX() - e2.getX() > sensitvity) {
                SwipeLeft();
            } else if (e2.getX() - e1.getX() > sensitvity) {
                SwipeRight();
            }

            return true;
        }

    };
    /**
     * Built while the instance fields are initialised, before onCreate runs, and it sees only the
     * events that onTouchEvent forwards to it.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yourself_one);

        // The completion callback is empty, so the ad request below goes out without waiting for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The animations are loaded once here and reused on every swipe.
        viewFlipper = findViewById(R.id.viewFlipper);
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        helloen = findViewById(R.id.zeroen);
        goodmorningen = findViewById(R.id.oneen);
        goodafternoonen = findViewById(R.id.twoen);
        goodeveningen = findViewById(R.id.threeen);
        howareyoudoingen = findViewById(R.id.fouren);
        fineen = findViewById(R.id.fiveen);
        okthanksen = findViewById(R.id.sixen);

        hellocn = findViewById(R.id.zerocn);
        goodmorningcn = findViewById(R.id.onecn);
        goodafternooncn = findViewById(R.id.twocn);
        goodeveningcn = findViewById(R.id.threecn);
        howareyoudoingcn = findViewById(R.id.fourcn);
        finecn = findViewById(R.id.fivecn);
        okthankscn = findViewById(R.id.sixcn);

        // MediaPlayer.create returns an already prepared player, which is why the click listeners
        // can call start() with no prepare step.
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.yourselfen01);
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.yourselfcn01);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.yourselfen02);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.yourselfcn02);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.yourselfen03);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.yourselfcn03);
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.yourselfen04);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.yourselfcn04);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.yourselfen05);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.yourselfcn05);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.yourselfen06);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.yourselfcn06);
        mediaPlayers[12] = MediaPlayer.create(this, R.raw.yourselfen07);
        mediaPlayers[13] = MediaPlayer.create(this, R.raw.yourselfcn07);

        // Each view's listener starts its own slot, so two different images can play at the same
        // time.
        helloen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[0].start();
            }
        });

        goodmorningen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[2].start();
            }
        });

        goodafternoonen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[4].start();
            }
        });

        goodeveningen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[6].start();
            }
        });

        howareyoudoingen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[8].start();
            }
        });

        fineen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[10].start();
            }
        });

        okthanksen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[12].start();
            }
        });

        hellocn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[1].start();
            }
        });

        goodmorningcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[3].start();
            }
        });

        goodafternooncn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[5].start();
            }
        });

        goodeveningcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[7].start();
            }
        });

        howareyoudoingcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[9].start();
            }
        });

        finecn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[11].start();
            }
        });

        okthankscn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[13].start();
            }
        });

    }  /***Structure for directing to other activities.***/


    /**
     * Restarts this same screen through a new intent. The release() call leaves the field
     * non-null, so a second call skips the create step.
     */
    public void nset1(View view) {
        Intent intent = new Intent(this, YourselfOneActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }

    /**
     * Follows the same create-then-release sequence as nset1 before opening the second set.
     */
    public void nset2(View view) {
        Intent intent = new Intent(this, YourselfTwoActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }

    /**
     * Same sequence as nset1, but the intent targets MainMenuActivity.
     */
    public void mainmenu(View view) {
        Intent intent = new Intent(this, MainMenuActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }


    /***Structure to swipe forwards and backwards. ***/
    private void SwipeRight() {
        // A left-to-right fling goes back one card, using the reverse animations.
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }

    /**
     * A right-to-left fling advances one card with the forward animations.
     */
    private void SwipeLeft() {
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }

    /**
     * Activity.onTouchEvent gets only touches that no view consumed, so taps handled by the image
     * listeners never reach the detector.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; afterwards every non-null slot is released once.
        super.onDestroy();
        // Each clip's player holds a decoder until it is released; a slot without a player is null.
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }
}
