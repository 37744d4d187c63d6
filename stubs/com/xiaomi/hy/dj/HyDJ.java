/* Stand-in for the payment and sign-in SDK: init succeeds and says so to its callback; it sells nothing. */
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class HyDJ {
    private static final String TAG = "HyDJ";
    private static final HyDJ INSTANCE = new HyDJ();

    public interface InitCallback {
        void onInit(boolean success);
    }

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        Log.i(TAG, "init");
        callback.onInit(true);
    }

    public static HyDJ getInstance() {
        return INSTANCE;
    }

    public void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate " + activity);
    }
}
