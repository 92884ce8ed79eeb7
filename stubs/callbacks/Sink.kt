// Stand-in for a library callback sink.
package callbacks

interface Sink {
    fun dispatch(sink: Sink)
}
