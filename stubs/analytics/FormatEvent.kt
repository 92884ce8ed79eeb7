// Stand-in for media3's input-format analytics event.
package analytics

import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime

class FormatEvent(val time: EventTime, val format: Format, val evaluation: DecoderReuseEvaluation?, val kind: Int) : ListenerSet.Event {
    /**
     * Notifies no one; media3's event calls the listener.
     */
    override fun invoke(listener: Any?) {}
}
