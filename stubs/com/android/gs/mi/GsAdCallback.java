/* Stand-in for the ad SDK's result callback. */
package com.android.gs.mi;

public interface GsAdCallback {
    void result(int code);
}
