// Stand-in for media3 MediaSourceEventListener and its EventDispatcher.
package androidx.media3.exoplayer.source

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

interface MediaSourceEventListener {
    /**
     * This is abstract here, while media3 gives this method a default empty body.
     */
    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData)

    class EventDispatcher(val windowIndex: Int, val mediaPeriodId: Any?)
}
