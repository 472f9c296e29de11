/*
 * Wraps the ad SDK's process-wide setup. A static flag turns repeated init calls into no-ops,
 * start passes straight to TTAdSdk.start, and get returns the SDK's shared ad manager.
 */
package com.dorletec.wyw;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK 初始化封装：只初始化一次
 */
public class TTAdManagerHolder {
    // 广告位应用id：占位值，发布前替换为平台分配的id
    private static final String APP_ID = "YOUR_APP_ID";
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, APP_ID);
            sInit = true;
        }
    }

    public static void start(Context context) {
        TTAdSdk.start();
    }
}
