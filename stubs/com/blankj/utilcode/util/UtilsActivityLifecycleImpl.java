// Stand-in for blankj utilcode UtilsActivityLifecycleImpl: the app status listeners.
package com.blankj.utilcode.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UtilsActivityLifecycleImpl {
    public static final UtilsActivityLifecycleImpl INSTANCE = new UtilsActivityLifecycleImpl();
    /**
     * Public here; utilcode adds listeners through methods.
     */
    public final List<Utils.OnAppStatusChangedListener> mStatusListeners = new CopyOnWriteArrayList<>();
}
