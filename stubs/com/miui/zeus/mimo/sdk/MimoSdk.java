/* Stand-in for the ad network's SDK: init succeeds and says so to its callback. */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {
    public interface InitCallback {
        void onInit(boolean success);
    }

    public static void init(Context context, String appId, String token, String secret, InitCallback callback) {
        Log.i("MimoSdk", "init");
        callback.onInit(true);
    }
}
