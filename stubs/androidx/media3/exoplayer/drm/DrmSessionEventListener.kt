// Stand-in for media3 DrmSessionEventListener and its EventDispatcher.
package androidx.media3.exoplayer.drm

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

interface DrmSessionEventListener {
    /**
     * This is abstract here, while media3 gives this method a default empty body.
     */
    fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaPeriodId?, error: Exception)

    class EventDispatcher(val windowIndex: Int, val mediaPeriodId: MediaPeriodId?)
}
