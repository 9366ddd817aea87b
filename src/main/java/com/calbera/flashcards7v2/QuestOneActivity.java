/*
 * Shows seven flash cards in a ViewFlipper that the user swipes through. Each card switches
 * between a question view and an answer view, and has buttons that play an en or a cn clip.
 * onCreate loads the ad banner, the flip animations, the clip players and the views, then ties
 * each play button to a fixed pair of slots in mediaPlayers. The flag field links these parts:
 * answerN and questionN set it, the swipe methods reset it to 1, and every play button reads it to
 * choose the question clip or the answer clip.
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class QuestOneActivity extends AppCompatActivity {

    /**
     * Only the three navigation methods use this field; each creates it from the space clip when
     * it is null and then releases it.
     */
    MediaPlayer player;
    private AdView mAdView;

    /**
     * A value of 1 selects question clips and 0 selects answer clips. One value serves all seven
     * cards, so the last answerN or questionN call on any card decides what every play button
     * plays.
     */
    int flag = 1;
    /**
     * There are thirty slots, but onCreate fills only 0 to 27, four per card from base 4×(card−1).
     * Slots 28 and 29 stay null.
     */
    private final MediaPlayer[] mediaPlayers = new MediaPlayer[30];
    /**
     * hol1q to hol7q are the question views and hol1a to hol7a the answer views of cards 1 to 7.
     * Every method below shows one view of a pair and hides the other.
     */
    TextView hol1q, hol1a, hol2q, hol2a, hol3q, hol3a, hol4q, hol4a, hol5q, hol5a, hol6q, hol6a, hol7q, hol7a;
    ImageView play1en, play1cn, play2en, play2cn, play3en, play3cn, play4en, play4cn, play5en, play5cn, play6en, play6cn, play7en, play7cn;
    ViewFlipper viewFlipper;
    /**
     * SwipeLeft uses the forward pair and SwipeRight the backward pair.
     */
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Only horizontal distance counts, with a 50 px threshold. Example: pressing at x=300
            // and lifting at x=200 gives 100 > 50, so SwipeLeft runs. A fling that moves 50 px or
            // less sideways changes nothing, but the method still returns true.
            if (e1.getX() - e2.getX() > 50){
                SwipeLeft();
            }else if (e2.getX() - e1.getX() > 50){
                SwipeRight();
            }
            return true;
        }
    };

    /**
     * The detector is built when the field is set up, with the listener above, and it receives
     * events only from onTouchEvent.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_one);

        //Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        viewFlipper = findViewById(R.id.viewFlipper);
        animFlipInForeward = AnimationUtils.loadAnimation(this,R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this,R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this,R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this,R.anim.flipout_reverse);

        // For card n with base b = 4(n−1), the slots hold b quest en, b+1 ans en, b+2 quest cn and
        // b+3 anst cn. The lines are ordered by file name rather than by slot. For example, card 3
        // gets 8 quest03en, 10 quest03cn, 9 ans03en and 11 anst03cn. MediaPlayer.create returns a
        // prepared player, so the listeners can call start() on it directly.
        mediaPlayers[0] = MediaPlayer.create(this, R.raw.quest01en);
        mediaPlayers[2] = MediaPlayer.create(this, R.raw.quest01cn);
        mediaPlayers[1] = MediaPlayer.create(this, R.raw.ans01en);
        mediaPlayers[3] = MediaPlayer.create(this, R.raw.anst01cn);
        mediaPlayers[4] = MediaPlayer.create(this, R.raw.quest02en);
        mediaPlayers[6] = MediaPlayer.create(this, R.raw.quest02cn);
        mediaPlayers[5] = MediaPlayer.create(this, R.raw.ans02en);
        mediaPlayers[7] = MediaPlayer.create(this, R.raw.anst02cn);
        mediaPlayers[8] = MediaPlayer.create(this, R.raw.quest03en);
        mediaPlayers[10] = MediaPlayer.create(this, R.raw.quest03cn);
        mediaPlayers[9] = MediaPlayer.create(this, R.raw.ans03en);
        mediaPlayers[11] = MediaPlayer.create(this, R.raw.anst03cn);
        mediaPlayers[12] = MediaPlayer.create(this, R.raw.quest04en);
        mediaPlayers[14] = MediaPlayer.create(this, R.raw.quest04cn);
        mediaPlayers[13] = MediaPlayer.create(this, R.raw.ans04en);
        mediaPlayers[15] = MediaPlayer.create(this, R.raw.anst04cn);
        mediaPlayers[16] = MediaPlayer.create(this, R.raw.quest05en);
        mediaPlayers[18] = MediaPlayer.create(this, R.raw.quest05cn);
        mediaPlayers[17] = MediaPlayer.create(this, R.raw.ans05en);
        mediaPlayers[19] = MediaPlayer.create(this, R.raw.anst05cn);
        mediaPlayers[20] = MediaPlayer.create(this, R.raw.quest06en);
        mediaPlayers[22] = MediaPlayer.create(this, R.raw.quest06cn);
        mediaPlayers[21] = MediaPlayer.create(this, R.raw.ans06en);
        mediaPlayers[23] = MediaPlayer.create(this, R.raw.anst06cn);
        mediaPlayers[24] = MediaPlayer.create(this, R.raw.quest07en);
        mediaPlayers[26] = MediaPlayer.create(this, R.raw.quest07cn);
        mediaPlayers[25] = MediaPlayer.create(this, R.raw.ans07en);
        mediaPlayers[27] = MediaPlayer.create(this, R.raw.anst07cn);

        hol1q = findViewById(R.id.hol1q);
        hol1a = findViewById(R.id.hol1a);
        // Card 2's views use the ids hol1q2 and hol1a2 rather than hol2q and hol2a.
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

        // All fourteen listeners follow one rule. When flag == 1 they start the card's question
        // slot (b or b+2); for any other value they start the answer slot (b+1 or b+3). Example:
        // tapping play1en after answer1 has set flag to 0 starts slot 1, ans01en.
        play1en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[0].start();
                    }
                    else{
                        mediaPlayers[1].start();
                    }
            }
        });

        // This is the cn button of card 1, which uses slots 2 and 3.
        play1cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[2].start();
                    }
                    else{
                        mediaPlayers[3].start();
                    }
            }
        });

        play2en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[4].start();
                    }
                    else{
                        mediaPlayers[5].start();
                    }
            }
        });

        play2cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[6].start();
                    }
                    else{
                        mediaPlayers[7].start();
                    }

            }
        });

        play3en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[8].start();
                    }
                    else{
                        mediaPlayers[9].start();
                    }

            }
        });

        play3cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[10].start();
                    }
                    else{
                        mediaPlayers[11].start();
                    }

            }
        });

        play4en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[12].start();
                    }
                    else{
                        mediaPlayers[13].start();
                    }

            }
        });

        play4cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[14].start();
                    }
                    else{
                        mediaPlayers[15].start();
                    }

            }
        });

        play5en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[16].start();
                    }
                    else{
                        mediaPlayers[17].start();
                    }

            }
        });

        play5cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[18].start();
                    }
                    else{
                        mediaPlayers[19].start();
                    }

            }
        });

        play6en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[20].start();
                    }
                    else{
                        mediaPlayers[21].start();
                    }

            }
        });

        play6cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[22].start();
                    }
                    else{
                        mediaPlayers[23].start();
                    }

            }
        });

        play7en.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[24].start();
                    }
                    else{
                        mediaPlayers[25].start();
                    }

            }
        });

        // The last card has base 24, so it uses slots 26 and 27. No button starts slot 28 or 29.
        play7cn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if(flag == 1){
                        mediaPlayers[26].start();
                    }
                    else{
                        mediaPlayers[27].start();
                    }

            }
        });
    }

    /**
     * nset1, nset2 and mainmenu share one pattern. They create player from the space clip if it is
     * null, release it, then start the target activity. nset1 targets this same activity class.
     * None of the three calls finish().
     */
    public void nset1(View view){
        Intent intent = new Intent(this, QuestOneActivity.class);
        if(player == null){
            player = MediaPlayer.create(this, R.raw.space);
        }
        // After release() the field still holds the released player. Later calls therefore skip
        // the create branch and call release() on that same object again.
        player.release();
        startActivity(intent);
    }

    public void nset2(View view){
        Intent intent = new Intent(this, QuestTwoActivity.class);
        if(player == null){
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }


    /**
     * This method leads to the main menu and uses the same player handling as nset1 and nset2.
     */
    public void mainmenu(View view){
        Intent intent = new Intent( this, MainMenuActivity.class);
        if(player == null){
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }

    /**
     * This turns card 1 to its answer side and sets flag to 0, so the play buttons of every card
     * now start answer clips. question1 reverses both steps, and the pairs for cards 2 to 7 work
     * the same way on their own views.
     */
    public void answer1(View view){
        hol1q.setVisibility(View.GONE);
        hol1a.setVisibility(View.VISIBLE);
        flag = 0;
    }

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

    /**
     * This is the last card's answer toggle. Like the others, it changes only card 7's views, but
     * flag applies to all cards.
     */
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

    /**
     * The animations are set before showPrevious() so that this transition uses the reverse pair;
     * a flipper plays whatever in/out animations it holds when the child changes. From the first
     * card, showPrevious() wraps to the last one. Afterwards flag goes back to 1 and every card
     * returns to its question side. As a result the newly shown card starts on its question, and
     * its buttons play question clips.
     */
    private void SwipeRight() {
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
     * This mirrors SwipeRight, using the forward animations and showNext(), which wraps from the
     * last card to the first. It then resets flag and all fourteen views in the same way.
     */
    private void SwipeLeft() {

        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);

        viewFlipper.showNext();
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
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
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
