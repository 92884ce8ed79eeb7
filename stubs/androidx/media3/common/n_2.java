// Stand-in for media3 FlagSet (renamed n_2; type only).
package androidx.media3.common;

public class n_2 {
}
