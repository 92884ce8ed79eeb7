// Stand-in for blankj utilcode Utils: the app status listener type.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class Utils {
    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
