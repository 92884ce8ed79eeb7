// Stand-in for media3 DecoderReuseEvaluation (renamed g_2; type only).
package androidx.media3.exoplayer;

public class g_2 {
}
