// Stand-in for media3 ExoPlayerImpl: plain; keeps its track selection parameters, current timeline and analytics collector.
package androidx.media3.exoplayer

import tracks.TrackParameters
import tracks.TrackParametersBuilder

open class ExoPlayerImpl : player.AbstractPlayer() {
    val analyticsCollector = analytics.AnalyticsCollector()
    var trackSelectionParameters = TrackParameters(TrackParametersBuilder())
    var currentTimeline: Any? = null
}
