// Stand-in for Facebook's com.facebook.appevents.AppEventQueue: plain.
package com.facebook.appevents

object AppEventQueue {
    /**
     * Empty; Facebook's sends queued events.
     */
    @JvmStatic
    fun flushAndWait(reason: FlushReason) {}
}
