// Stand-in for the ad SDK, which cannot be had here: it serves no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK's entry: init with the app's ad id, then start; ads load only once both are done. */
public class TTAdSdk {
    private static String sAppId;
    private static boolean sStarted;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }

    public static void start() {
        sStarted = sAppId != null;
    }

    static boolean isSdkReady() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
