// Stand-in for media3's DRM session event listener.
package session

interface ChatLiveRtcHandler {
    fun onSessionError(windowIndex: Int, periodId: source.PeriodId?, error: Exception)
}
