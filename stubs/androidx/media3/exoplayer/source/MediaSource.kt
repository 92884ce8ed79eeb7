// Stand-in for media3 MediaSource, only its MediaPeriodId.
package androidx.media3.exoplayer.source

interface MediaSource {
    class MediaPeriodId
}
