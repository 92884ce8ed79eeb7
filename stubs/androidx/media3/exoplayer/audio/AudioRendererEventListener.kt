// Stand-in for media3 AudioRendererEventListener, only its EventDispatcher.
package androidx.media3.exoplayer.audio

interface AudioRendererEventListener {
    class EventDispatcher(val listener: androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener)
}
