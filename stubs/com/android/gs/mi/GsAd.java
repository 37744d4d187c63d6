/* Stand-in for the ad SDK: it shows no ad and logs what it is handed. */
package com.android.gs.mi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class GsAd {
    private static final String TAG = "GsAd";
    /** The watched-to-the-end result that the game rewards. */
    public static final int REWARD_COMPLETE = 6;

    private static boolean valueUser;
    private static int rewardResult = REWARD_COMPLETE;

    public static void init(Context context, String appId, Class<?> launcher) {
        Log.i(TAG, "init " + launcher.getName());
    }

    public static void initData(Activity activity) {
        Log.i(TAG, "initData " + activity);
    }

    public static void setDevicePressure(MotionEvent event) {
        Log.i(TAG, "setDevicePressure " + event.getPressure());
    }

    public static boolean isValueUser() {
        return valueUser;
    }

    public static void displayRewardVideoAd(Activity activity, GsAdCallback callback, String place) {
        Log.i(TAG, "displayRewardVideoAd");
        callback.result(rewardResult);
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        Log.i(TAG, "showBanner " + container);
    }

    public static void showInterstitial(Activity activity) {
        Log.i(TAG, "showInterstitial " + activity);
    }
}
