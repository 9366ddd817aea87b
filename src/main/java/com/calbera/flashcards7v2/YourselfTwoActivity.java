/*
 * Shows the second set of flashcard images in a ViewFlipper paged by horizontal flings, and plays
 * a clip when a card image is tapped. onCreate loads a banner ad and four flip animations, finds
 * twelve image views, creates twelve MediaPlayer clips and gives each view a listener that starts
 * one slot. Touches that reach onTouchEvent go to the GestureDetector, whose onFling calls
 * SwipeLeft or SwipeRight to set the animation pair and move the flipper. The navigation handlers
 * open other screens, and onDestroy releases every clip that was created.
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

public class YourselfTwoActivity extends AppCompatActivity {


    /**
     * Used only by nset1, nset2 and mainmenu, which create it from R.raw.space when null and
     * release it before changing screen.
     */
    MediaPlayer player;
    ViewFlipper viewFlipper;
    /**
     * onCreate fills slots 0 to 11; slots 12 to 14 stay null and are skipped in onDestroy. Even
     * slots belong to the en views and odd slots to the matching cn views by id order zero through
     * five, so R.id.fourcn plays slot 9.
     */
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[15];

    /**
     * SwipeLeft installs the forward pair and SwipeRight the backward pair just before each flip.
     */
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;
    AdView mAdView;

    ImageView iampaulen, iampauljonesen, itisnicetomeetyouen, itisnicemeetingyouen, itisgoodtomeetyouen, nicetomeetyoutoen,
            iampaulcn, iampauljonescn, itisnicetomeetyoucn, itisnicemeetingyoucn, itisgoodtomeetyoucn, nicetomeetyoutocn;

    /**
     * The horizontal start and end positions decide the direction, and the velocities play no
     * part. For example, a fling from x 100 to x 180 gives 80, above 50, so SwipeRight shows the
     * previous card. A shorter move flips nothing but still returns true.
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
     * Created during field initialisation and fed only by onTouchEvent.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yourself_two);

        // The empty callback means the ad load below does not wait for initialisation.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Animations are loaded once and reused for every swipe.
        viewFlipper = findViewById(R.id.viewFlipper);
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        iampaulen = findViewById(R.id.zeroen);
        iampauljonesen = findViewById(R.id.oneen);
        itisnicetomeetyouen = findViewById(R.id.twoen);
        itisnicemeetingyouen = findViewById(R.id.threeen);
        itisgoodtomeetyouen = findViewById(R.id.fouren);
        nicetomeetyoutoen = findViewById(R.id.fiveen);

        iampaulcn = findViewById(R.id.zerocn);
        iampauljonescn = findViewById(R.id.onecn);
        itisnicetomeetyoucn = findViewById(R.id.twocn);
        itisnicemeetingyoucn = findViewById(R.id.threecn);
        itisgoodtomeetyoucn = findViewById(R.id.fourcn);
        nicetomeetyoutocn = findViewById(R.id.fivecn);

        // The prepared players from MediaPlayer.create let the listeners call start() directly.
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.yourselfen08);
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.yourselfcn08);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.yourselfen09);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.yourselfcn09);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.yourselfen10);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.yourselfcn10);
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.yourselfen11);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.yourselfcn11);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.yourselfen12);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.yourselfcn12);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.yourselfen13);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.yourselfcn13);


        // Every view starts only its own slot, so separate clips can overlap.
        iampaulen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[0].start();
            }
        });

        iampauljonesen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[2].start();
            }
        });

        itisnicetomeetyouen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[4].start();
            }
        });

        itisnicemeetingyouen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[6].start();
            }
        });

        itisgoodtomeetyouen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[8].start();
            }
        });

        nicetomeetyoutoen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[10].start();
            }
        });

        iampaulcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[1].start();
            }
        });

        iampauljonescn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[3].start();
            }
        });

        itisnicetomeetyoucn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[5].start();
            }
        });

        itisnicemeetingyoucn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[7].start();
            }
        });

        itisgoodtomeetyoucn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[9].start();
            }
        });

        nicetomeetyoutocn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayers[11].start();
            }
        });
    }

    /**
     * ***Structure for directing to other activities.**
     */

    public void nset1(View view) {
        // Opens the first set. The release() call leaves the field non-null, so later calls skip
        // the create step.
        Intent intent = new Intent(this, YourselfOneActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }

    public void nset2(View view) {
        // Starts a new instance of this same screen after the same create-then-release sequence.
        Intent intent = new Intent(this, YourselfTwoActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }

    public void mainmenu(View view) {
        // Same sequence, with MainMenuActivity as the target.
        Intent intent = new Intent(this, MainMenuActivity.class);

        if (player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();  // releases system resources associated with player
        startActivity(intent);
    }


    /**
     * ***Structure to swipe forwards and backwards. ***
     */

    private void SwipeRight() {
        // A left-to-right fling shows the previous card with the reverse animations.
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }

    /**
     * A right-to-left fling shows the next card with the forward animations.
     */
    private void SwipeLeft() {
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }

    /**
     * Only touches that no view consumed arrive here, so taps on the card images do not reach the
     * detector.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, each created clip is released once.
        super.onDestroy();
        // Each clip's player holds a decoder until it is released; a slot without a player is null.
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }
}
