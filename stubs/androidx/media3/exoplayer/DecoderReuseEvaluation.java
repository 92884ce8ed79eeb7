// Stand-in for media3 DecoderReuseEvaluation (type only).
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}
