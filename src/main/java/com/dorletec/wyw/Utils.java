/*
 * Reads the app's versionName from the package manager; if the package is not found, it prints the
 * stack trace and returns an empty string.
 */
package com.dorletec.wyw;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    /**
     * 获取应用版本号(versionName)
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
