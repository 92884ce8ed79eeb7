// Stand-in for playerbase's OnPlayerEventListener: player events by code.
package com.kk.taurus.playerbase.event

fun interface OnPlayerEventListener {
    /**
     * Takes only the code here; playerbase also passes a Bundle of event data.
     */
    fun onPlayerEvent(eventCode: Int)

    companion object {
        const val EVENT_RENDER_START = 1
        const val EVENT_COMPLETE = 2
        const val EVENT_ERROR = -1
    }
}
