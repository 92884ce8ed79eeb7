// Stand-in for media3 AudioSink listener (renamed M6.b_2).
package M6

interface b_2 {
    fun onAudioTrackReleased(config: I0.O_2)
}
