/*
 * Drives each card screen in Robolectric and checks its behaviour through the Host helpers. Each
 * en and cn icon tap must start exactly one player on the expected raw clip. Destroying a screen
 * must leave every player it created in the END state. Horizontal flings past 50 px must move the
 * ViewFlipper, wrapping at both ends, and each screen's banner must have been given an ad request.
 * Views and clips are looked up by name at run time, so the names built here must match the app's
 * resources. An unknown name resolves to id 0, which gives a failed assertion or a null view.
 */
package com.calbera.flashcards7v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The card screens: a tap on an icon plays its clip, a fling flips the cards, every banner loads. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Index k gives the prefix of card k's icon ids, such as zeroen and zerocn for card 0, so a
     * screen can be checked for at most seven cards.
     */
    private static final String[] WORDS = {"zero", "one", "two", "three", "four", "five", "six"};

    /**
     * Host.register runs before every test, so players from an earlier test are never counted and
     * each clip decodes as one second of sound.
     */
    @Before
    public void setUp() {
        Host.register();
    }

    /**
     * Resolves a resource id by name and type in the app's package; getIdentifier returns 0 when
     * no resource has that name.
     */
    private static int id(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    /** Card k's en and cn icons play clips number first + k of the two formats. */
    private static void assertClips(Class<? extends Activity> screen, String en, String cn, int first, int cards) {
        // setup() takes the activity through create and resume, so its listeners and players exist
        // before the first tap.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // For IntroTwoActivity, first is 7 and k is 0, so tapping zeroen must play intro07en.
        // Host.played fails unless exactly one player is playing, and it pauses that player so the
        // next tap starts from silence.
        for (int k = 0; k < cards; k++) {
            String card = screen.getSimpleName() + " " + WORDS[k];
            assertEquals(card, id(activity, String.format(en, first + k), "raw"),
                    Host.played(activity.findViewById(id(activity, WORDS[k] + "en", "id"))));
            assertEquals(card, id(activity, String.format(cn, first + k), "raw"),
                    Host.played(activity.findViewById(id(activity, WORDS[k] + "cn", "id"))));
        }
    }

    @Test
    public void introSetOneIconsPlayTheirClips() {
        assertClips(IntroOneActivity.class, "intro%02den", "intro%02dcn", 1, 6);
    }

    @Test
    public void introSetsTwoAndThreeIconsPlayTheirClips() {
        // Set two continues the numbering at clip 07 and set three at 13, six cards each, so the
        // intro sets cover clips 01 to 18.
        assertClips(IntroTwoActivity.class, "intro%02den", "intro%02dcn", 7, 6);
        assertClips(IntroThreeActivity.class, "intro%02den", "intro%02dcn", 13, 6);
    }

    @Test
    public void yourselfSetsIconsPlayTheirClips() {
        // In the yourself clip names the language comes before the number; set one holds seven
        // cards (01 to 07) and set two six cards (08 to 13).
        assertClips(YourselfOneActivity.class, "yourselfen%02d", "yourselfcn%02d", 1, 7);
        assertClips(YourselfTwoActivity.class, "yourselfen%02d", "yourselfcn%02d", 8, 6);
    }

    /** Leaving a card screen releases every clip player that it made. */
    @Test
    public void destroyedScreensReleaseTheirPlayers() {
        Class<?>[] screens = {IntroOneActivity.class, IntroTwoActivity.class, IntroThreeActivity.class,
                YourselfOneActivity.class, YourselfTwoActivity.class, QuestOneActivity.class, QuestTwoActivity.class};
        for (Class<?> screen : screens) {
            // Cleared for each screen, so the checks below see only the players that this screen
            // made.
            Host.players.clear();
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().destroy();
            // At least 12 players means two per card for six cards.
            assertTrue(screen.getSimpleName(), Host.players.size() >= 12);
            for (MediaPlayer player : Host.players) {
                // The shadow reports END only after a player has been released.
                assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    /** More than 50 px left shows the next card, right the previous one, wrapping; 50 px does nothing. */
    @Test
    public void flingsFlipCardsPastFiftyPixels() {
        Class<?>[] screens = {IntroTwoActivity.class, IntroThreeActivity.class, YourselfOneActivity.class,
                YourselfTwoActivity.class, QuestOneActivity.class, QuestTwoActivity.class};
        // Child counts in the order of screens; the count is checked first because the backward
        // wrap below lands on the last child.
        int[] cards = {6, 6, 7, 6, 7, 7};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            ViewFlipper flipper = activity.findViewById(R.id.viewFlipper);
            String name = screens[i].getSimpleName();
            assertEquals(name, cards[i], flipper.getChildCount());
            // Starting at child 0: -51 shows child 1, +51 returns to 0, +51 wraps to the last
            // child (5 for six cards), and -51 wraps back to 0. Exactly 50 either way must leave
            // child 0, so the threshold is strictly greater than 50.
            Host.fling(activity, -51);
            assertEquals(name, 1, flipper.getDisplayedChild());
            Host.fling(activity, 51);
            assertEquals(name, 0, flipper.getDisplayedChild());
            Host.fling(activity, 51);
            assertEquals(name, cards[i] - 1, flipper.getDisplayedChild());
            Host.fling(activity, -51);
            assertEquals(name, 0, flipper.getDisplayedChild());
            Host.fling(activity, -50);
            Host.fling(activity, 50);
            assertEquals(name, 0, flipper.getDisplayedChild());
        }
    }

    @Test
    public void everyScreenRequestsItsBanner() {
        Class<?>[] screens = {InstructionsActivity.class, IntroOneActivity.class, IntroTwoActivity.class,
                IntroThreeActivity.class, YourselfOneActivity.class, YourselfTwoActivity.class,
                QuestInstActivity.class, QuestOneActivity.class, QuestTwoActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // The shown AdView reports isLoading once loadAd received a request, so this checks
            // that every screen asks its adView for an ad.
            assertTrue(screen.getSimpleName(), ((AdView) activity.findViewById(R.id.adView)).isLoading());
        }
    }
}
