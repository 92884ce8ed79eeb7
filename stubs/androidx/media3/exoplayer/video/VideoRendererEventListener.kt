// Stand-in for media3 VideoRendererEventListener, only its EventDispatcher.
package androidx.media3.exoplayer.video

interface VideoRendererEventListener {
    class EventDispatcher(val listener: androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener)
}
