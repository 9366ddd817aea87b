package com.calbera.flashcards7v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's parts that a device gives the app: a decoder for its clips, a finger for flings, and
 * a look at the started screens and players.
 */
final class Host {

    /** Every player the app made since the last register(), in order. */
    static final List<MediaPlayer> players = new ArrayList<>();

    /** Call before the activity starts: each clip decodes as one second of sound. */
    static void register() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Taps the view and returns the clip of the one player that it started (then pauses it). */
    static int played(View view) {
        view.performClick();
        int clip = 0;
        int playing = 0;
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                clip = shadowOf(player).getSourceResId();
                playing++;
                player.pause();
            }
        }
        assertEquals("players started", 1, playing);
        return clip;
    }

    /** Flings from x = 300 by dx pixels (negative: to the left). */
    static void fling(Activity activity, float dx) {
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 200, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300 + dx, 200, 0));
    }

    /** The one screen that the activity started since the last look. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNull("started twice", shadowOf(activity).getNextStartedActivity());
        return intent == null ? "nothing" : intent.getComponent().getClassName();
    }

    private Host() {
    }
}
