/*
 * Checks which screen starts the app and which activity each link between screens opens.
 * Host.started takes the next started intent and fails if a second one is queued, so every tap
 * must start exactly one screen. Each look drains the queue, so several taps on one activity can
 * be checked in turn. The set links of the swipe screens must also play the space clip on a player
 * that ends up released.
 */
package com.calbera.flashcards7v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starting the app and every link between its screens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        // Clears Host.players and records every player created, which the space-clip check below
        // reads.
        Host.register();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // Builds the activity with no intent and runs it to resumed.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks the view and returns the class name of the one activity it started, or "nothing" when
     * none was started.
     */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return Host.started(activity);
    }

    @Test
    public void launcherShowsInstructionsWithBannerAndGfiOpensMenu() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest through the package manager, so this pins the
        // start screen to InstructionsActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(InstructionsActivity.class.getName(), launch.getComponent().getClassName());

        // Passing the launch intent starts the activity as the launcher would.
        Activity instructions = Robolectric.buildActivity(InstructionsActivity.class, launch).setup().get();
        assertTrue(((AdView) instructions.findViewById(R.id.adView)).isLoading());
        assertEquals(MainMenuActivity.class.getName(), tap(instructions, R.id.gfi));
    }

    @Test
    public void menuEntriesOpenTheirSections() {
        Activity menu = start(MainMenuActivity.class);
        // One menu instance serves all three taps, since each Host.started call empties the queue
        // of started activities.
        assertEquals(IntroOneActivity.class.getName(), tap(menu, R.id.intro));
        assertEquals(YourselfOneActivity.class.getName(), tap(menu, R.id.yourself));
        assertEquals(QuestInstActivity.class.getName(), tap(menu, R.id.questions));
    }

    @Test
    public void introOneLinks() {
        Activity intro = start(IntroOneActivity.class);
        assertEquals(IntroTwoActivity.class.getName(), tap(intro, R.id.set2));
        assertEquals(IntroThreeActivity.class.getName(), tap(intro, R.id.set3));
        assertEquals(MainMenuActivity.class.getName(), tap(intro, R.id.mainmeneu));
    }

    @Test
    public void questionInstructionsGfiOpensQuestionSetOne() {
        assertEquals(QuestOneActivity.class.getName(), tap(start(QuestInstActivity.class), R.id.gfi));
    }

    /** nset1, nset2 and mainmenu of each swipe screen: the target starts once, space is released. */
    @Test
    public void swipeScreenLinksStartOnceAndReleaseSpace() {
        // Each row is the screen, then the expected target of nset1 and the expected target of
        // nset2. A link may reopen the screen's own class; for example, nset2 on
        // YourselfTwoActivity starts YourselfTwoActivity.
        Object[][] screens = {
                {IntroTwoActivity.class, IntroOneActivity.class, IntroThreeActivity.class},
                {IntroThreeActivity.class, IntroOneActivity.class, IntroTwoActivity.class},
                {YourselfOneActivity.class, YourselfOneActivity.class, YourselfTwoActivity.class},
                {YourselfTwoActivity.class, YourselfOneActivity.class, YourselfTwoActivity.class},
                {QuestOneActivity.class, QuestOneActivity.class, QuestTwoActivity.class},
                {QuestTwoActivity.class, QuestOneActivity.class, QuestTwoActivity.class},
        };
        for (Object[] screen : screens) {
            Activity activity = start((Class<? extends Activity>) screen[0]);
            String name = activity.getClass().getSimpleName();
            // Cleared after start so that index 0 holds the first player made by the nset1 tap
            // rather than one made during creation.
            Host.players.clear();
            assertEquals(name, ((Class<?>) screen[1]).getName(), tap(activity, R.id.nset1));
            MediaPlayer space = Host.players.get(0);
            assertEquals(name, R.raw.space, shadowOf(space).getSourceResId());
            // END means the space player was released once it was used.
            assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(space).getState());
            assertEquals(name, ((Class<?>) screen[2]).getName(), tap(activity, R.id.nset2));
            assertEquals(name, MainMenuActivity.class.getName(), tap(activity, R.id.mainmenu));
            // Exactly one player after all three taps means nset2 and mainmenu create none.
            assertEquals(name, 1, Host.players.size());
        }
    }
}
