// Stand-in for blankj utilcode ThreadUtils: runs a task on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    public static void runOnUiThread(Runnable r) {
        // Posts even from the main thread, unlike utilcode.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
