package com.game.BikeRush;

import android.app.Application;
import android.util.Log;

import com.android.gs.mi.GsAd;
import com.android.support.sdk.Gs;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.hy.dj.HyDJ;

public class MyApp extends Application {
    private static MyApp instance;

    public void onCreate() {
        super.onCreate();
        instance = this;
        SdkHelper sdkHelper = SdkHelper.getInstance();

        try {
            Gs.initSDK(this);
            GsAd.init(this, GameConfig.GS_AD_APP_ID, UnityPlayerActivity.class);
            MimoSdk.init(
                    this,
                    SdkHelper.MIMO_APP_ID,
                    SdkHelper.MIMO_APP_TOKEN,
                    SdkHelper.MIMO_APP_SECRET,
                    sdkHelper.new InitCallback());
            HyDJ.init(this, GameConfig.MI_APP_ID, GameConfig.MI_APP_KEY, sdkHelper.new HyDJInitCallback());
        } catch (Throwable e) {
            Strings.decode("", "");
            Log.getStackTraceString(e);
        }
    }

    public void onTerminate() {
        super.onTerminate();
        SdkHelper.getInstance();
        SdkHelper.destroy(this);
    }
}
