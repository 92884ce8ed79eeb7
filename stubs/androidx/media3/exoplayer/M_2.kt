// Stand-in for media3 MediaPeriodQueue's analytics link (renamed M_2).
package androidx.media3.exoplayer

class M_2(val c: analytics.AnalyticsCollector)
