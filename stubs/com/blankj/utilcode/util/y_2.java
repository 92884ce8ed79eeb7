// Stand-in for blankj utilcode (renamed UtilsActivityLifecycleImpl): the app status listeners.
package com.blankj.utilcode.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class y_2 {
    public static final y_2 g = new y_2();
    public final List<Utils.OnAppStatusChangedListener> b = new CopyOnWriteArrayList<>();
}
