// Stand-in for media3 SubtitleParser.Factory with its UNSUPPORTED constant.
package androidx.media3.extractor.text;

public interface SubtitleParser {
    interface Factory {
        Factory UNSUPPORTED = new Factory() {};
    }
}
