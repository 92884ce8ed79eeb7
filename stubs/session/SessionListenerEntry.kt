// Stand-in for media3's DRM session listener entry.
package session

class SessionListenerEntry(val windowIndex: Int, val periodId: source.PeriodId?)
