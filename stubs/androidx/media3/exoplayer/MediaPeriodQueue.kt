// Stand-in for media3 MediaPeriodQueue (only its analytics collector).
package androidx.media3.exoplayer

class MediaPeriodQueue(val analyticsCollector: androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector)
