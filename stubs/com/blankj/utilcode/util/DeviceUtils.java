// Stand-in for blankj utilcode DeviceUtils: a stable device id.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceUtils {
    /** Stable device id: ANDROID_ID, else a UUID generated once and kept. */
    public static String getUniqueDeviceId() {
        Application app = Utils.getApp();
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns ANDROID_ID as is, whereas utilcode turns it into a prefixed UUID.
        if (id != null && !id.isEmpty()) return id;
        SharedPreferences sp = app.getSharedPreferences("utilcode_device", Context.MODE_PRIVATE);
        id = sp.getString("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
