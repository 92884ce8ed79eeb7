// Stand-in for media3's MediaPeriodQueueTracker.
package analytics

import com.google.common.collect.ImmutableList
import source.PeriodId

class PeriodTracker {
    var periodQueue: ImmutableList<PeriodId> = ImmutableList.of()
    var playingPeriodId: PeriodId? = null
    var readingPeriodId: PeriodId? = null
    var currentPeriodId: PeriodId? = null
    var period: Any? = null
    var lastUpdate: Any? = null

    fun update(timeline: Any?) {
        lastUpdate = timeline
    }

    companion object {
        @JvmStatic
        fun resolveCurrentPeriodId(player: Any?, queue: ImmutableList<PeriodId>, playing: PeriodId?, period: Any?): PeriodId? = playing
    }
}
