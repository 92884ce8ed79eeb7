// Stand-in for RongCloud's NavigationClient: plain; keeps the last call.
package io.rong.imlib.navigation;

public class NavigationClient {
    public String lastSlot;
    public String lastAction;

    public static void b(NavigationClient c, String slot, String action) {
        c.lastSlot = slot;
        c.lastAction = action;
    }
}
