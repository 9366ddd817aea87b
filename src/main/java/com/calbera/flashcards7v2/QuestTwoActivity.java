/*
 * Shows a swipeable deck of seven flash cards, each with a question view and an answer view, plus
 * seven pairs of play buttons and a banner ad. onCreate binds the views, preloads 28 audio clips
 * into mediaPlayers and wires each play button to one of two clips, chosen by the shared flag
 * field. The answerN and questionN handlers swap one card's visible side and set flag to 0 or 1. A
 * fling turns the flipper to the next or previous card, resets flag to 1 and puts every card back
 * on its question side. The navigation handlers release player and start another screen, and
 * onDestroy releases the preloaded clips.
 */
package com.calbera.flashcards7v2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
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

/**
 * Because flag is a single field for the whole screen, the side last shown on any card decides
 * which clip every play button starts, not only the buttons on that card.
 */
public class QuestTwoActivity extends AppCompatActivity {

    /** ATTRIBUTES */
    int flag = 1; //this determines whether to play a sound as a question or answer
    /**
     * Banner view found in onCreate; it is given one ad request and kept for the life of the
     * activity.
     */
    private AdView mAdView;
    /**
     * Forward pair is used by SwipeLeft and backward pair by SwipeRight; the flipper is given the
     * matching pair before each turn.
     */
    Animation animFlipInForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;
    Animation animFlipOutForeward;
    /**
     * Stays null until a navigation handler runs; it is created and released there and never
     * started in this class.
     */
    MediaPlayer player;
    /**
     * Holds the cards; its showNext and showPrevious calls are driven only by the fling listener
     * below.
     */
    ViewFlipper viewFlipper;
    /**
     * Question and answer views for cards 1 to 7; for each card, exactly one of the pair is made
     * visible by the answer, question and swipe methods.
     */
    TextView hol1q;
    TextView hol1a;
    TextView hol2q;
    TextView hol2a;
    TextView hol3q;
    TextView hol3a;
    TextView hol4q;
    TextView hol4a;
    TextView hol5q;
    TextView hol5a;
    TextView hol6q;
    TextView hol6a;
    TextView hol7q;
    TextView hol7a;
    /**
     * Play buttons, one en and one cn per card; their click listeners read flag to choose between
     * a question clip and an answer clip.
     */
    ImageView play1en;
    ImageView play1cn;
    ImageView play2en;
    ImageView play2cn;
    ImageView play3en;
    ImageView play3cn;
    ImageView play4en;
    ImageView play4cn;
    ImageView play5en;
    ImageView play5cn;
    ImageView play6en;
    ImageView play6cn;
    ImageView play7en;
    ImageView play7cn;
    SoundPool mySounds;

    /**
     * Four slots per card in order en question, en answer, cn question, cn answer, so card n uses
     * indices 4(n-1) to 4(n-1)+3; only indices 0 to 27 are filled.
     */
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[30];


    /** OVERRIDE METHODS */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.activity_quest_two);


        /** BANNER */

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing here waits for initialization before
            // the ad is requested.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no extra targeting is loaded into the banner straight away.
        mAdView.loadAd(adRequest);


        /** SWIPE GESTURE */
        viewFlipper = this.findViewById(R.id.viewFlipper);

        // All four animations are loaded once and reused for every swipe.
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        hol1q = findViewById(R.id.hol1q);
        hol1a = findViewById(R.id.hol1a);
        // The second card's views are looked up under the ids hol1q2 and hol1a2, not hol2q and
        // hol2a.
        hol2q = findViewById(R.id.hol1q2);
        hol2a = findViewById(R.id.hol1a2);
        hol3q = findViewById(R.id.hol3q);
        hol3a = findViewById(R.id.hol3a);
        hol4q = findViewById(R.id.hol4q);
        hol4a = findViewById(R.id.hol4a);
        hol5q = findViewById(R.id.hol5q);
        hol5a = findViewById(R.id.hol5a);
        hol6q = findViewById(R.id.hol6q);
        hol6a = findViewById(R.id.hol6a);
        hol7q = findViewById(R.id.hol7q);
        hol7a = findViewById(R.id.hol7a);
        play1en = findViewById(R.id.play1en);
        play1cn = findViewById(R.id.play1cn);
        play2en = findViewById(R.id.play2en);
        play2cn = findViewById(R.id.play2cn);
        play3en = findViewById(R.id.play3en);
        play3cn = findViewById(R.id.play3cn);
        play4en = findViewById(R.id.play4en);
        play4cn = findViewById(R.id.play4cn);
        play5en = findViewById(R.id.play5en);
        play5cn = findViewById(R.id.play5cn);
        play6en = findViewById(R.id.play6en);
        play6cn = findViewById(R.id.play6cn);
        play7en = findViewById(R.id.play7en);
        play7cn = findViewById(R.id.play7cn);



        // Each clip is prepared once here, so a click only needs start(); for example card 3 uses
        // slots 8 to 11, its en button playing 8 or 9 and its cn button 10 or 11.
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.quest08en);
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.ans08en);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.quest08cn);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.anst08cn);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.quest09en);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.ans09en);
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.quest09cn);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.anst09cn);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.quest10en);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.ans10en);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.quest10cn);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.anst10cn);
        mediaPlayers[12] = MediaPlayer.create(this, R.raw.quest11en);
        mediaPlayers[13] = MediaPlayer.create(this, R.raw.ans11en);
        mediaPlayers[14] = MediaPlayer.create(this, R.raw.quest11cn);
        mediaPlayers[15] = MediaPlayer.create(this, R.raw.anst11cn);
        mediaPlayers[16] = MediaPlayer.create(this, R.raw.quest12en);
        mediaPlayers[17] = MediaPlayer.create(this, R.raw.ans12en);
        mediaPlayers[18] = MediaPlayer.create(this, R.raw.quest12cn);
        mediaPlayers[19] = MediaPlayer.create(this, R.raw.anst12cn);
        mediaPlayers[20] = MediaPlayer.create(this, R.raw.quest13en);
        mediaPlayers[21] = MediaPlayer.create(this, R.raw.ans13en);
        mediaPlayers[22] = MediaPlayer.create(this, R.raw.quest13cn);
        mediaPlayers[23] = MediaPlayer.create(this, R.raw.anst13cn);
        mediaPlayers[24] = MediaPlayer.create(this, R.raw.quest14en);
        mediaPlayers[25] = MediaPlayer.create(this, R.raw.ans14en);
        mediaPlayers[26] = MediaPlayer.create(this, R.raw.quest14cn);
        mediaPlayers[27] = MediaPlayer.create(this, R.raw.anst14cn);

        // The pattern for all fourteen listeners: flag 1 plays the question clip at the even slot
        // and any other value plays the answer clip at the next slot. Here that means slot 0 or
        // slot 1.
        play1en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[0].start();
                }else{
                    mediaPlayers[1].start();
                }
            }
        });
        // The cn button of card 1 picks slot 2 for flag 1, otherwise slot 3.
        play1cn.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View view){
               if(flag == 1){
                   mediaPlayers[2].start();
               }else{
                   mediaPlayers[3].start();
               }
           }
        });
        play2en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[4].start();
                }else{
                    mediaPlayers[5].start();
                }
            }
        });
        play2cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[6].start();
                }else{
                    mediaPlayers[7].start();
                }
            }
        });
        // Card 3 starts at base index 8 (4 times 2), giving slots 8 and 9 for en and 10 and 11 for
        // cn.
        play3en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[8].start();
                }else{
                    mediaPlayers[9].start();
                }
            }
        });
        play3cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[10].start();
                }else{
                    mediaPlayers[11].start();
                }
            }
        });
        play4en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[12].start();
                }else{
                    mediaPlayers[13].start();
                }
            }
        });
        play4cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[14].start();
                }else{
                    mediaPlayers[15].start();
                }
            }
        });
        play5en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[16].start();
                }else{
                    mediaPlayers[17].start();
                }
            }
        });
        play5cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[18].start();
                }else{
                    mediaPlayers[19].start();
                }
            }
        });
        play6en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[20].start();
                }else{
                    mediaPlayers[21].start();
                }
            }
        });
        play6cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[22].start();
                }else{
                    mediaPlayers[23].start();
                }
            }
        });
        // Card 7 starts at base index 24 (4 times 6), the last group; slots 24 to 27 are its four
        // clips.
        play7en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[24].start();
                }else{
                    mediaPlayers[25].start();
                }
            }
        });
        play7cn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(flag == 1){
                    mediaPlayers[26].start();
                }else{
                    mediaPlayers[27].start();
                }
            }
        });
    }




    /** METHODS */
    public void nset1(View view){
        // The signatures of the navigation handlers take a View, the form a layout's onClick
        // attribute requires.
        Intent myIntent = new Intent(QuestTwoActivity.this, QuestOneActivity.class);
        // Creating the player when it is null gives release() an object to act on; afterwards the
        // field still refers to the released player, so a later call on this instance skips
        // creation.
        if(player == null) {
            player = MediaPlayer.create(QuestTwoActivity.this, R.raw.space);
        }
        player.release();
        // This activity is not finished here, so it stays on the back stack beneath the new screen
        // along with its preloaded clips.
        startActivity(myIntent);
    }
    public void nset2(View view){
        // Targets this same class, so a fresh instance opens with every card on its question side
        // and flag back at 1.
        Intent myIntent = new Intent(QuestTwoActivity.this, QuestTwoActivity.class);
        if(player == null) {
            player = MediaPlayer.create(QuestTwoActivity.this, R.raw.space);
        }
        player.release();
        startActivity(myIntent);
    }
    public void mainmenu(View view){
        // Goes to the main menu with the same release step as the other two navigation handlers.
        Intent myIntent = new Intent(QuestTwoActivity.this, MainMenuActivity.class);
        if(player == null) {
            player = MediaPlayer.create(QuestTwoActivity.this, R.raw.space);
        }
        player.release();
        startActivity(myIntent);

    }
    /**
     * Showing the answer sets the shared flag to 0, which makes every play button on the screen
     * start its answer clip until a question handler or a swipe sets it back to 1.
     */
    public void answer1(View view){
        hol1q.setVisibility(View.GONE);
        hol1a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    /**
     * Returns card 1 to its question side and restores flag to 1, so the play buttons again choose
     * question clips.
     */
    public void question1(View view){
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer2(View view){
        hol2q.setVisibility(View.GONE);
        hol2a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question2(View view){
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer3(View view){
        hol3q.setVisibility(View.GONE);
        hol3a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question3(View view){
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer4(View view){
        hol4q.setVisibility(View.GONE);
        hol4a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question4(View view){
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer5(View view){
        hol5q.setVisibility(View.GONE);
        hol5a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question5(View view){
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer6(View view){
        hol6q.setVisibility(View.GONE);
        hol6a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question6(View view){
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        flag = 1;
    }
    public void answer7(View view){
        hol7q.setVisibility(View.GONE);
        hol7a.setVisibility(View.VISIBLE);
        flag = 0;
    }
    public void question7(View view){
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);
        flag = 1;
    }
    //Swipe Methods begins
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Only horizontal distance between the down event and the up event is checked; velocity
        // and vertical movement are ignored.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A move more than 50 pixels to the left turns forward; for example a down at x 300
            // and an up at x 200 gives 100, which calls SwipeLeft.
            if (e1.getX() - e2.getX() > 50) {
                SwipeLeft();
            } else if (e2.getX() - e1.getX() > 50) {
                SwipeRight();
            }
            // The fling is reported as handled even when neither threshold is met.
            return true;
        }
    };

    /**
     * Built when the activity instance is created, after the listener field above it, since field
     * initializers run in order.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes reach the activity, and they are passed
        // straight to the detector, whose result is returned.
        return gestureDetector.onTouchEvent(event);
    }
    /**
     * After moving back a card, the flag returns to 1 and every card shows its question side,
     * so the play buttons again pick question clips.
     */
    private void SwipeRight() {
        // Animations must be set before showPrevious so that the turn itself uses the backward
        // pair.
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
        flag = 1;
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);


    }
    /**
     * Mirror of SwipeRight: it turns forward with the forward pair, then resets flag and all card
     * sides in the same way.
     */
    private void SwipeLeft() {
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        // Moves to the next child of the flipper.
        viewFlipper.showNext();
        // Resetting flag together with the views keeps the play buttons on question clips,
        // matching the question side now shown on every card.
        flag = 1;
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // The parent call comes first; then the preloaded clips are released.
        super.onDestroy();
        // Each clip's player holds a decoder until it is released; a slot without a player is null.
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }
}
