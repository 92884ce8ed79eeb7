// Stand-in for blankj utilcode Utils: init, the app context and the app status listener type.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private static Application app;
    static final List<Activity> activities = new ArrayList<>();
    private static int started;

    /** Keeps the app context and tracks activities for ActivityUtils.getTopActivity() and the status listeners. */
    public static void init(Application application) {
        app = application;
        activities.clear();
        started = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { activities.remove(a); activities.add(a); }
            public void onActivityStarted(Activity a) {
                if (started++ == 0) for (OnAppStatusChangedListener l : UtilsActivityLifecycleImpl.INSTANCE.mStatusListeners) l.onForeground(a);
            }
            public void onActivityResumed(Activity a) { activities.remove(a); activities.add(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) {
                if (--started == 0) for (OnAppStatusChangedListener l : UtilsActivityLifecycleImpl.INSTANCE.mStatusListeners) l.onBackground(a);
            }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
    }

    public static Application getApp() {
        // Null until init runs, whereas utilcode finds the Application by reflection.
        return app;
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
