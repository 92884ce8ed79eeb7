// Stand-in for media3 ExoPlayerImpl (renamed A_2): plain; keeps its track parameters and analytics collector.
package androidx.media3.exoplayer

import tracks.TrackParameters
import tracks.TrackParametersBuilder

open class A_2 : player.AbstractPlayer() {
    val z = analytics.AnalyticsCollector()
    private var parameters = TrackParameters(TrackParametersBuilder())
    var position: Any? = null

    fun v1(): TrackParameters = parameters

    fun J1(p: TrackParameters) {
        parameters = p
    }

    fun p1(): Any? = position
}
