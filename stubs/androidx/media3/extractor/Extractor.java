// Stand-in for media3 Extractor (type only).
package androidx.media3.extractor;

public interface Extractor {
}
