// Stand-in for media3 DefaultAnalyticsCollector and its MediaPeriodQueueTracker: plain; records the events sent.
package androidx.media3.exoplayer.analytics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.google.common.collect.ImmutableList

class DefaultAnalyticsCollector {
    var player: androidx.media3.exoplayer.ExoPlayerImpl? = null
    val mediaPeriodQueueTracker = MediaPeriodQueueTracker()
    val events = ArrayList<Pair<Int, ListenerSet.Event>>()

    fun generateReadingMediaPeriodEventTime(): EventTime = EventTime()

    fun sendEvent(time: EventTime, id: Int, event: ListenerSet.Event) {
        events.add(id to event)
    }

    class MediaPeriodQueueTracker {
        var mediaPeriodQueue: ImmutableList<MediaPeriodId> = ImmutableList.of()
        var playingMediaPeriod: MediaPeriodId? = null
        var readingMediaPeriod: MediaPeriodId? = null
        var currentPlayerMediaPeriod: MediaPeriodId? = null
        var period: Any? = null
        var lastUpdate: Any? = null

        fun updateMediaPeriodTimelines(preferredTimeline: Any?) {
            lastUpdate = preferredTimeline
        }

        companion object {
            /**
             * Ignores the player, queue and period and returns the playing period; media3 searches
             * the queue for the player's current period.
             */
            @JvmStatic
            fun findCurrentPlayerMediaPeriodInQueue(player: Any?, mediaPeriodQueue: ImmutableList<MediaPeriodId>, playingMediaPeriod: MediaPeriodId?, period: Any?): MediaPeriodId? = playingMediaPeriod
        }
    }
}
