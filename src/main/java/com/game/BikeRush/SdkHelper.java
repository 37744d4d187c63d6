/*
 * Joins the game activity to the ad and payment SDKs through one lazily created shared instance.
 * The instance holds the current activity, a banner container and an initialized flag, all public
 * and set from outside. showRunnable, posted on the main-thread handler, shows the banner in
 * buttonLayout on activity, reading both fields when it runs rather than when it is posted.
 * destroy cancels any pending showRunnable and drops the instance, so the next getInstance builds
 * a fresh one with initialized false. The nested callback classes are inner classes, so each needs
 * an SdkHelper instance to be created.
 */
package com.game.BikeRush;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.android.gs.mi.GsAd;
import com.android.gs.mi.GsAdCallback;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.hy.dj.HyDJ;

/** Holds the game activity and the ad views, and joins the SDKs' callbacks to the game. */
public class SdkHelper {
    private static final String TAG = "SdkHelper";

    public static final String MIMO_APP_ID = Strings.decode("", "");
    public static final String MIMO_APP_TOKEN = Strings.decode("", "");
    public static final String MIMO_APP_SECRET = Strings.decode("", "");

    /**
     * Null until the first getInstance and again after destroy; both methods lock on the class, so
     * two threads cannot each build an instance.
     */
    private static SdkHelper instance;

    public Activity activity;
    public boolean initialized;
    public LinearLayout buttonLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            GsAd.showBanner(activity, buttonLayout);
        }
    };

    public static synchronized SdkHelper getInstance() {
        if (instance == null) {
            instance = new SdkHelper();
        }
        return instance;
    }

    public static synchronized void destroy(Context context) {
        if (instance != null) {
            // Removing the pending post first stops a queued banner from being shown after the
            // helper is dropped.
            instance.handler.removeCallbacks(instance.showRunnable);
            instance = null;
        }
    }

    public void showInterstitial() {
        GsAd.showInterstitial(activity);
    }

    /**
     * Only logs the init result; a failed init is logged as success=false and nothing else reacts
     * to it.
     */
    public class InitCallback implements MimoSdk.InitCallback {
        @Override
        public void onInit(boolean success) {
            Log.i(TAG, "MimoSdk init success=" + success);
        }
    }

    public class HyDJInitCallback implements HyDJ.InitCallback {
        @Override
        public void onInit(boolean success) {
            Log.i(TAG, "HyDJ init success=" + success);
        }
    }

    /**
     * Hands the ad SDK's result code to the wrapped callback on the UI thread. It uses its own
     * activity field, which hides the outer helper's activity, so results go to the activity given
     * here even if the helper's activity has changed since.
     */
    public class RewardVideoCallback implements GsAdCallback {
        private final Activity activity;
        private final GsAdCallback callback;

        public RewardVideoCallback(Activity activity, GsAdCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void result(final int code) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.result(code);
                }
            });
        }
    }

    /**
     * Finishes the activity it was built with, not whatever the helper holds when it runs.
     */
    public class ExitRunnable implements Runnable {
        private final Activity activity;

        public ExitRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.finish();
        }
    }
}
