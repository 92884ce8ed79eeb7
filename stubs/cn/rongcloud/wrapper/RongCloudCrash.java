// Stand-in for RongCloud's crash wrapper: plain.
package cn.rongcloud.wrapper;

import android.content.Context;

public class RongCloudCrash {
    public static void a(RongCloudCrash c, Context context, String code) {
    }
}
