// Stand-in for media3 DefaultAnalyticsCollector: plain; records the events sent.
package analytics

class AnalyticsCollector {
    var player: androidx.media3.exoplayer.A_2? = null
    val periodTracker = PeriodTracker()
    val events = ArrayList<Pair<Int, D0.l_2>>()

    fun createEventTime(): H0.a_2 = H0.a_2()

    fun sendEvent(time: H0.a_2, id: Int, event: D0.l_2) {
        events.add(id to event)
    }
}
