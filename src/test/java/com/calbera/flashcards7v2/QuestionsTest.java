/*
 * Checks the seven question cards on QuestOneActivity and QuestTwoActivity. Each card has a
 * question view and an answer view that swap visibility when clicked. Each card's en and cn play
 * buttons pick their clip by the side shown. Views and clips are found by names built from the
 * card number, so the naming rules in side, play and the format strings must match the layouts and
 * raw resources. A fling either way must turn every card back to its question.
 */
package com.calbera.flashcards7v2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The question cards of both question sets: turning them, hearing them and the swipe reset. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    @Before
    public void setUp() {
        // Registers the player listener before any activity is built, so Host.played can see the
        // players the screens create.
        Host.register();
    }

    /**
     * Returns 0 when no resource has the name, which makes the lookups below fail.
     */
    private static int id(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    /** Card n's question text, or its answer text; card 2's ids are hol1q2 and hol1a2. */
    private static View side(Activity activity, int n, String side) {
        // Card 3's answer resolves to hol3a; card 2 instead uses hol1q2 and hol1a2.
        return activity.findViewById(id(activity, n == 2 ? "hol1" + side + "2" : "hol" + n + side, "id"));
    }

    private static View play(Activity activity, int n, String language) {
        // Names such as play1en or play7cn.
        return activity.findViewById(id(activity, "play" + n + language, "id"));
    }

    /**
     * Exactly one side is VISIBLE, and the hidden side must be GONE, not INVISIBLE.
     */
    private static void assertSide(Activity activity, int n, boolean question) {
        String card = activity.getClass().getSimpleName() + " card " + n;
        assertEquals(card, question ? View.VISIBLE : View.GONE, side(activity, n, "q").getVisibility());
        assertEquals(card, question ? View.GONE : View.VISIBLE, side(activity, n, "a").getVisibility());
    }

    /**
     * Both sets are built again for each test, so every card starts on its question side.
     */
    private static Activity[] bothSets() {
        return new Activity[]{Robolectric.buildActivity(QuestOneActivity.class).setup().get(),
                Robolectric.buildActivity(QuestTwoActivity.class).setup().get()};
    }

    @Test
    public void tappingTheTextTurnsTheCard() {
        for (Activity activity : bothSets()) {
            for (int n = 1; n <= 7; n++) {
                assertSide(activity, n, true);
                // Clicking the visible side turns the card; a second click on the other side turns
                // it back.
                side(activity, n, "q").performClick();
                assertSide(activity, n, false);
                side(activity, n, "a").performClick();
                assertSide(activity, n, true);
            }
        }
    }

    /** Set 1 holds clips 01..07, set 2 clips 08..14; the side shown picks question or answer. */
    @Test
    public void playButtonsPlayTheSideShown() {
        Activity[] sets = bothSets();
        for (int set = 0; set < 2; set++) {
            Activity activity = sets[set];
            for (int n = 1; n <= 7; n++) {
                // For card 3 of set two (set index 1) the clip is 3 + 7 = 10, giving quest10en and
                // quest10cn.
                int clip = n + 7 * set;
                String card = activity.getClass().getSimpleName() + " card " + n;
                assertEquals(card, id(activity, String.format("quest%02den", clip), "raw"), Host.played(play(activity, n, "en")));
                assertEquals(card, id(activity, String.format("quest%02dcn", clip), "raw"), Host.played(play(activity, n, "cn")));
                side(activity, n, "q").performClick();
                // Once the answer shows, the buttons play ans..en and anst..cn; the cn name has a
                // t that the en name lacks.
                assertEquals(card, id(activity, String.format("ans%02den", clip), "raw"), Host.played(play(activity, n, "en")));
                assertEquals(card, id(activity, String.format("anst%02dcn", clip), "raw"), Host.played(play(activity, n, "cn")));
                side(activity, n, "a").performClick();
                // Turning back to the question restores the question clip, so the choice follows
                // the current side rather than the first tap.
                assertEquals(card, id(activity, String.format("quest%02den", clip), "raw"), Host.played(play(activity, n, "en")));
            }
        }
    }

    /** A fling either way brings every card back to its question side and its question clips. */
    @Test
    public void swipeTurnsEveryCardBackToItsQuestion() {
        for (Activity activity : bothSets()) {
            // Both 60 and -60 exceed the 50 px threshold, so the reset is checked in each
            // direction.
            for (float dx : new float[]{-60, 60}) {
                for (int n = 1; n <= 7; n++) {
                    // Every card is turned to its answer first, so the reset has something to
                    // undo.
                    side(activity, n, "q").performClick();
                }
                Host.fling(activity, dx);
                for (int n = 1; n <= 7; n++) {
                    assertSide(activity, n, true);
                }
                // After the reset, card 1's en button must play its question clip again: 01 on set
                // one and 08 on set two.
                int clip = activity instanceof QuestOneActivity ? R.raw.quest01en : R.raw.quest08en;
                assertEquals(clip, Host.played(play(activity, 1, "en")));
            }
        }
    }
}
