package app.ui

import androidx.media3.exoplayer.audio.AudioSink

class ReleaseNotifier(val kind: Int, val listener: Any?, val payload: Any?) : Runnable {
    override fun run() {
        if (kind == 7) (listener as AudioSink.Listener).onAudioTrackReleased(payload as AudioSink.AudioTrackConfig)
    }
}
