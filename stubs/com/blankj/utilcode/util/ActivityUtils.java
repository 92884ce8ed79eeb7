// Stand-in for blankj utilcode ActivityUtils: the top activity.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    /** Top (last resumed or created) activity. */
    public static Activity getTopActivity() {
        return Utils.activities.isEmpty() ? null : Utils.activities.get(Utils.activities.size() - 1);
    }
}
