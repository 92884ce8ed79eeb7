// Stand-in for a CameraX callback sink: a registered callback that dispatches itself.
package callbacks

interface Sink {
    fun dispatch(sink: Sink)
}
