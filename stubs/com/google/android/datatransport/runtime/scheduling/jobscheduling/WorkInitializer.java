// Stand-in for datatransport's WorkInitializer: plain.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static void b(WorkInitializer initializer) {
    }
}
