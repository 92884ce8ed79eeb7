/*
 * VideoPlayer calls showView when rendering starts and restart when playback completes.
 */
package player

interface PlayerCallback {
    fun showView()
    fun restart()
}
