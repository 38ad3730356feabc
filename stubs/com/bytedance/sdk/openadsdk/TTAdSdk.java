/* Stand-in for the CSJ ad SDK; its rule is in standin.StandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init, app id " + config.appId);
        manager = new TTAdManager();
    }

    /** The manager of the last init, or null before it. */
    public static TTAdManager getAdManager() {
        return manager;
    }
}
