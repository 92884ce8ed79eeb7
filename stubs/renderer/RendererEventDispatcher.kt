// Stand-in for media3 renderer event dispatcher.
package renderer

class RendererEventDispatcher(val listener: Listener) {
    class Listener(val player: androidx.media3.exoplayer.ExoPlayerImpl)
}
