// Stand-in for media3 TimestampAdjuster.
package androidx.media3.common.util;

public class TimestampAdjuster {
    private final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /**
     * Returns the value as given, while media3 maps its special mode values to C.TIME_UNSET.
     */
    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }
}
