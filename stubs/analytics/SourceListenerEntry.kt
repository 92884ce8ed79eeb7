// Stand-in for media3's media-source listener entry.
package analytics

class SourceListenerEntry(val windowIndex: Int, val periodId: Any?)
