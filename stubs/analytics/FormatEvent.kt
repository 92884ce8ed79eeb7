// Stand-in for media3's input-format analytics event.
package analytics

class FormatEvent(val time: H0.a_2, val format: androidx.media3.common.p_2, val evaluation: androidx.media3.exoplayer.g_2?, val kind: Int) : D0.l_2 {
    override fun invoke(listener: Any?) {}
}
