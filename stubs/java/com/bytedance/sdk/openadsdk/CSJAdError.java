// Stand-in for the ad SDK, which cannot be had here: it serves no real ads.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return code + ": " + msg;
    }
}
