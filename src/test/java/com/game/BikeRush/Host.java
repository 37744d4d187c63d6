/*
 * Runs the app outside a device: main passes its arguments through a system property and runs the
 * run test with JUnitCore, printing any failure traces and exiting with 0 on success or 1 on
 * failure. run sets up the activity, lets startup tasks run, then calls each named public method
 * by reflection and prints what it returned and whether the activity is finishing. It ends by
 * pausing and destroying the activity and terminating the application.
 */
package com.game.BikeRush;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part: starts the app from its manifest, then calls on the game activity, by name,
 * each method given as an argument ("name" or "name:text"), as the Unity player does.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    /**
     * JUnit builds its own Host instance, so the arguments travel through this property joined by
     * newlines; an argument that contains a newline is split into two.
     */
    private static final String ARGS = "host.args";

    public static void main(String[] args) {
        System.setProperty(ARGS, String.join("\n", args));
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // Runs the main-looper tasks due within three seconds of simulated time, so delayed posts
        // made during startup are done before any call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (String arg : System.getProperty(ARGS, "").split("\n")) {
            // With no arguments the property is empty, and splitting it gives one empty string
            // that must be skipped.
            if (arg.isEmpty()) {
                continue;
            }
            // Only the first colon counts: "OnChinesization:a:b" calls OnChinesization with "a:b".
            int colon = arg.indexOf(':');
            Object returned;
            if (colon < 0) {
                // getMethod finds only public methods; an unknown name throws, which fails the
                // test and makes main exit with 1.
                returned = UnityPlayerActivity.class.getMethod(arg).invoke(activity);
            } else {
                Method method = UnityPlayerActivity.class.getMethod(arg.substring(0, colon), String.class);
                returned = method.invoke(activity, arg.substring(colon + 1));
            }
            System.out.println(arg + " returned " + returned + "; activity finishing: " + activity.isFinishing());
        }
        // Terminating the application after destroy drops the shared SdkHelper, as the app would
        // do at its end.
        controller.pause().destroy();
        ((MyApp) RuntimeEnvironment.getApplication()).onTerminate();
    }
}
