// Stand-in for blankj utilcode (renamed app/device/size helpers): app context, top activity, device id, dp->px.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class b_2 {
    private static Application app;
    private static final List<Activity> activities = new ArrayList<>();
    private static int started;

    /** Keeps the app context and tracks activities for r() and the y_2 status listeners. */
    public static void init(Application application) {
        app = application;
        activities.clear();
        started = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { activities.remove(a); activities.add(a); }
            public void onActivityStarted(Activity a) {
                if (started++ == 0) for (Utils.OnAppStatusChangedListener l : y_2.g.b) l.onForeground(a);
            }
            public void onActivityResumed(Activity a) { activities.remove(a); activities.add(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) {
                if (--started == 0) for (Utils.OnAppStatusChangedListener l : y_2.g.b) l.onBackground(a);
            }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
    }

    public static Context getApp() {
        return app;
    }

    public static String getAppPackageName() {
        return app.getPackageName();
    }

    /** Top (last resumed or created) activity. */
    public static Activity r() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Stable device id: ANDROID_ID, else a UUID generated once and kept. */
    public static String f() {
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) return id;
        SharedPreferences sp = app.getSharedPreferences("utilcode_device", Context.MODE_PRIVATE);
        id = sp.getString("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int c(int dp) {
        return c((float) dp);
    }
}
