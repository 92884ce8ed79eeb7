// Stand-in for media3 DefaultTsPayloadReaderFactory.
package androidx.media3.extractor.ts;

import androidx.media3.common.Format;
import java.util.List;

public class DefaultTsPayloadReaderFactory {
    public final int flags;
    public final List<Format> closedCaptionFormats;

    public DefaultTsPayloadReaderFactory(int flags, List<Format> closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
