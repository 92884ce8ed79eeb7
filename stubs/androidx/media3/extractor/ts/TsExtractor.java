// Stand-in for media3 TsExtractor (plain, keeps its arguments).
package androidx.media3.extractor.ts;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.SubtitleParser;

public class TsExtractor implements Extractor {
    public final int mode;
    public final int extractorFlags;
    public final SubtitleParser.Factory subtitleParserFactory;
    public final TimestampAdjuster timestampAdjuster;
    public final DefaultTsPayloadReaderFactory payloadReaderFactory;

    /**
     * Keeps its arguments and reads nothing; media3's TsExtractor parses transport streams through
     * these readers.
     */
    public TsExtractor(int mode, int extractorFlags, SubtitleParser.Factory subtitleParserFactory, TimestampAdjuster timestampAdjuster, DefaultTsPayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.extractorFlags = extractorFlags;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
