// Stand-in for blankj utilcode ActivityUtils: the top activity.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    public static Activity getTopActivity() {
        return b_2.r();
    }
}
