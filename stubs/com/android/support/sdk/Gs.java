/* Stand-in for the support SDK: it logs what it is handed. */
package com.android.support.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Gs {
    private static final String TAG = "Gs";

    public static void initSDK(Context context) {
        Log.i(TAG, "initSDK");
    }

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }
}
