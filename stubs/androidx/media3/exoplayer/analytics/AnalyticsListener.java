// Stand-in for media3 AnalyticsListener with its EventTime (type only).
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
