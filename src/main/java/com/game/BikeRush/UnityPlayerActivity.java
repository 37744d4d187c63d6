package com.game.BikeRush;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.gs.mi.GsAd;
import com.android.gs.mi.GsAdCallback;
import com.android.support.sdk.Gs;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.hy.dj.HyDJ;

public class UnityPlayerActivity extends MiActivity {
    private static final String[] sSkuId = { Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", "")};
    private static final String[] subSkuId = {Strings.decode("", "")};

    protected UnityPlayer mUnityPlayer;

    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        boolean contains = false;
        for (char c : text.toCharArray()) {
            if (isChinese(c)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public String OnChinesization(String s) // returns the localized text for a known key, or the key unchanged
    {
        if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", "")) || s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", "")) || s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.equals(Strings.decode("", ""))) {
            s = Strings.decode("", "");
        } else if (s.startsWith(Strings.decode("", ""))) {
            s = s.replace(Strings.decode("", ""), Strings.decode("", ""));
        } else if (s.startsWith(Strings.decode("", ""))) {
            s = s.replace(Strings.decode("", ""), Strings.decode("", ""));
        } else {
            Strings.decode("", "");
            new StringBuilder().append(s);
        }
        return s;
    }

    public void ShowRewardVideo() {
        Strings.decode("", "");
        Strings.decode("", "");
        final SdkHelper sdkHelper = SdkHelper.getInstance();
        GsAdCallback c = new GsAdCallback() {
            @Override
            public void result(int code) {
                if (code == 6) {
                    UnityPlayer.UnitySendMessage(Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""));
                }
            }
        };

        GsAd.displayRewardVideoAd(this, sdkHelper.new RewardVideoCallback(this, c), Strings.decode("", "")
        );
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        } else
            return super.dispatchKeyEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Strings.decode("", "");
            new StringBuilder().append(ev.getX()).append(Strings.decode("", "")).append(ev.getY()).append(Strings.decode("", "")).append(ev.getPressure());
        }
        return super.dispatchTouchEvent(ev);
    }

    public void exitGame() {
        Strings.decode("", "");
        Strings.decode("", "");

        SdkHelper sdkHelper = SdkHelper.getInstance();
        try {
            runOnUiThread(sdkHelper.new ExitRunnable(this));
        } catch (Throwable e) {
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        mUnityPlayer.requestFocus();

        SdkHelper sdkHelper = SdkHelper.getInstance();

        try {
            sdkHelper.activity = this;

            if (sdkHelper.initialized) {
                return;
            }
            sdkHelper.initialized = true;

            WindowManager windowManager = (WindowManager) sdkHelper.activity.getSystemService(Strings.decode("", ""));
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            int screenWidth = metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels;

            LinearLayout layout = new LinearLayout(sdkHelper.activity);
            FrameLayout.LayoutParams parent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setGravity(Gravity.CENTER);
            parent.gravity = Gravity.BOTTOM;
            sdkHelper.activity.addContentView(layout, parent);

            sdkHelper.buttonLayout = new LinearLayout(sdkHelper.activity);
            sdkHelper.buttonLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams child = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            layout.addView(sdkHelper.buttonLayout, child);

            Gs.init(sdkHelper.activity);
            GsAd.initData(sdkHelper.activity);

            HyDJ.getInstance().onMainActivityCreate(sdkHelper.activity);

            sdkHelper.handler.removeCallbacks(sdkHelper.showRunnable);
            sdkHelper.handler.postDelayed(sdkHelper.showRunnable, 3000);
        } catch (Throwable e) {
            Strings.decode("", "");
            Log.getStackTraceString(e);
        }
    }

    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Strings.decode("", "");
            new StringBuilder().append(event.getX()).append(Strings.decode("", "")).append(event.getY()).append(Strings.decode("", "")).append(event.getPressure());
        }
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Strings.decode("", "");
            new StringBuilder().append(event.getX()).append(Strings.decode("", "")).append(event.getY()).append(Strings.decode("", "")).append(event.getPressure());
        }
        return mUnityPlayer.injectEvent(event);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public void showInsert() {
        SdkHelper.getInstance().showInterstitial();
        UnityPlayer.UnitySendMessage(Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""));
    }

    public void showTotast() {
        Strings.decode("", "");
        Strings.decode("", "");
    }
}
