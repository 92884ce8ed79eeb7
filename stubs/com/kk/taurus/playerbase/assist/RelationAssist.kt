// Stand-in for playerbase's RelationAssist (video engine, no decoding): play reports render start, an empty source an error.
package com.kk.taurus.playerbase.assist

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener

class RelationAssist(context: Context) {
    val superContainer: ViewGroup = FrameLayout(context)
    var isPlaying = false
        private set
    private var source: DataSource? = null
    private var listener: OnPlayerEventListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setOnPlayerEventListener(l: OnPlayerEventListener?) {
        listener = l
    }

    fun attachContainer(container: ViewGroup) {
        (superContainer.parent as? ViewGroup)?.removeView(superContainer)
        container.addView(superContainer)
    }

    fun setDataSource(dataSource: DataSource) {
        source = dataSource
    }

    fun play() {
        val ok = !source?.url.isNullOrEmpty()
        isPlaying = ok
        val code = if (ok) OnPlayerEventListener.EVENT_RENDER_START else OnPlayerEventListener.EVENT_ERROR
        handler.post { listener?.onPlayerEvent(code) }
    }

    /**
     * The position is ignored and this acts as play(), unlike playerbase, which restarts playback
     * at msc.
     */
    fun rePlay(msc: Int) = play()

    fun pause() {
        isPlaying = false
    }

    fun resume() {
        isPlaying = !source?.url.isNullOrEmpty()
    }

    fun destroy() {
        isPlaying = false
        listener = null
        handler.removeCallbacksAndMessages(null)
    }
}
