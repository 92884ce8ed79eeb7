// Stand-in for media3 Format (renamed p_2; type only).
package androidx.media3.common;

public class p_2 {
}
