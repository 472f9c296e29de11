/*
 * Returns the screen width and height in pixels from the context's DisplayMetrics; the values
 * follow the current orientation, so they swap on rotation.
 */
package com.dorletec.wyw;

import android.content.Context;

public class UIUtils {
    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
