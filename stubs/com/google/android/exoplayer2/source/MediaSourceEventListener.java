// Stand-in for ExoPlayer's MediaSourceEventListener: plain.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    /**
     * Empty; ExoPlayer's carries track fields.
     */
    class MediaLoadData {
    }

    class EventDispatcher {
        public static void c(EventDispatcher d, MediaSourceEventListener l, MediaLoadData data) {
        }
    }
}
