// Stand-in for media3 AudioSink with its AudioTrackConfig (type only) and Listener.
package androidx.media3.exoplayer.audio

interface AudioSink {
    class AudioTrackConfig

    interface Listener {
        fun onAudioTrackReleased(config: AudioTrackConfig)
    }
}
