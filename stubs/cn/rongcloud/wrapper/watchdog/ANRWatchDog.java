// Stand-in for RongCloud's ANR watchdog: plain.
package cn.rongcloud.wrapper.watchdog;

public class ANRWatchDog {
    public static void a(ANRWatchDog dog) {
    }
}
