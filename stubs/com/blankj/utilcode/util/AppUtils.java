// Stand-in for blankj utilcode AppUtils: the app's package name.
package com.blankj.utilcode.util;

public final class AppUtils {
    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
