package app.ui

class ReleaseNotifier(val kind: Int, val listener: Any?, val payload: Any?) : Runnable {
    override fun run() {
        if (kind == 7) (listener as M6.b_2).onAudioTrackReleased(payload as I0.O_2)
    }
}
