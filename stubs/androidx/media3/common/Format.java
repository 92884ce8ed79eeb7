// Stand-in for media3 Format (type only).
package androidx.media3.common;

public class Format {
}
