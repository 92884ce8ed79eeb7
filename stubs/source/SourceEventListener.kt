// Stand-in for media3 MediaSourceEventListener.
package source

interface SourceEventListener {
    fun onSourceEvent(windowIndex: Int, periodId: PeriodId, data: LoadData)
}
