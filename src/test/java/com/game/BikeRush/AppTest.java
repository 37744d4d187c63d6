/*
 * Drives the app under Robolectric and checks each step through the log lines that the
 * UnityPlayer, GsAd and SdkHelper classes write. Tests build the activity with setup(), which runs
 * create, start and resume, and then call lifecycle or input methods. Where only the calls after
 * startup matter, a test clears ShadowLog first. The logs helper is shared with GameCallsTest.
 */
package com.game.BikeRush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's start, its game screen, the player's lifecycle and input, and the app's end. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Returns the message text of every captured log entry for the tag, in the order it was
     * logged, so tests can compare exact sequences.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The application is created from the manifest before the test runs. Comparing whole lists
     * checks that there are exactly two SdkHelper lines and that MimoSdk's result comes before
     * HyDJ's.
     */
    @Test
    public void appStartSetsUpTheSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(logs("GsAd").contains("init " + UnityPlayerActivity.class.getName()));
        assertEquals(List.of("MimoSdk init success=true", "HyDJ init success=true"), logs("SdkHelper"));
    }

    @Test
    public void gameScreenShowsThePlayerAndJoinsSdkHelper() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        SdkHelper helper = SdkHelper.getInstance();
        assertSame(activity, helper.activity);
        assertTrue(helper.initialized);

        // A second activity replaces the helper's activity, so the shared helper always follows
        // the most recently created game screen.
        UnityPlayerActivity next = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(next, SdkHelper.getInstance().activity);
    }

    @Test
    public void playerFollowsTheActivity() {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // A copy of the current configuration with only the orientation changed, so
        // configurationChange has a real change to deliver.
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ShadowLog.clear();
        controller.pause().resume().configurationChange(config);
        controller.windowFocusChanged(true).destroy();
        List<String> calls = logs("UnityPlayer");
        assertEquals(List.of("pause", "resume"), calls.subList(0, 2));
        // The configuration line ends with the Configuration's own text, so only its prefix is
        // checked.
        assertTrue(calls.get(2).startsWith("configurationChanged"));
        assertEquals(List.of("windowFocusChanged true", "quit"), calls.subList(3, 5));
    }

    @Test
    public void inputReachesThePlayer() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ShadowLog.clear();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // A touch-down at (1, 2) with pressure 0.5; the arguments after it are size 1, meta state
        // 0, precisions 1 and 1, device 0 and edge flags 0.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0.5f, 1, 0, 1, 1, 0, 0));
        List<String> calls = logs("UnityPlayer");
        // Exactly three calls means each key event and the touch reaches the player once and
        // nothing else is logged on that tag.
        assertEquals(3, calls.size());
        assertTrue(calls.get(0).startsWith("injectEvent KeyEvent { action=ACTION_DOWN"));
        assertTrue(calls.get(1).startsWith("injectEvent KeyEvent { action=ACTION_UP"));
        assertTrue(calls.get(2).startsWith("injectEvent MotionEvent"));
        // Only the touch is passed to setDevicePressure; the two key events add nothing to the
        // GsAd log.
        assertEquals(List.of("setDevicePressure 0.5"), logs("GsAd"));
    }

    @Test
    public void windowFocusHidesTheSystemBars() {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup().windowFocusChanged(true);
        int shown = controller.get().getWindow().getDecorView().getSystemUiVisibility();
        int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Masking with the three flags checks that all of them are set while allowing other
        // visibility flags too.
        assertEquals(hidden, shown & hidden);
    }

    @Test
    public void appEndStartsSdkHelperAfresh() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        SdkHelper before = SdkHelper.getInstance();
        // Terminating the application drops the helper, so getInstance returns a new,
        // uninitialized object.
        RuntimeEnvironment.getApplication().onTerminate();
        SdkHelper after = SdkHelper.getInstance();
        assertNotSame(before, after);
        assertFalse(after.initialized);
    }
}
