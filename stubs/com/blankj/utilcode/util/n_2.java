// Stand-in for blankj utilcode (renamed ThreadUtils): runs a task on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class n_2 {
    public static void b(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
