// Stand-in for media3 DefaultAnalyticsCollector: plain; records the events sent.
package analytics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime

class AnalyticsCollector {
    var player: androidx.media3.exoplayer.ExoPlayerImpl? = null
    val periodTracker = PeriodTracker()
    val events = ArrayList<Pair<Int, ListenerSet.Event>>()

    fun createEventTime(): EventTime = EventTime()

    fun sendEvent(time: EventTime, id: Int, event: ListenerSet.Event) {
        events.add(id to event)
    }
}
