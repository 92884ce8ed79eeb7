// Stand-in for media3 ExoPlayerImpl: plain; keeps its track selection parameters, current timeline and analytics collector.
package androidx.media3.exoplayer

import androidx.media3.common.TrackSelectionParameters

open class ExoPlayerImpl : androidx.media3.common.BasePlayer() {
    val analyticsCollector = androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector()
    /**
     * Plain field: setting it notifies no listeners and applies nothing, unlike media3's
     * ExoPlayerImpl.
     */
    var trackSelectionParameters = TrackSelectionParameters.Builder().build()
    var currentTimeline: Any? = null

    class ComponentListener(val player: ExoPlayerImpl)
}
