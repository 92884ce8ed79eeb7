/*
 * Plays a video URL inside a container through playerbase's RelationAssist. Each play sets the
 * error listener, attaches the container, sets the data source and starts playback. An error event
 * runs onPlayError. release destroys the assist.
 */
package com.lib.live.delegate

import android.widget.FrameLayout
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener

class VideoPlayController(val container: FrameLayout) {
    var onPlayError: (() -> Any?)? = null
    private val assist = RelationAssist(container.context)

    fun play(url: String?) {
        assist.setOnPlayerEventListener { if (it == OnPlayerEventListener.EVENT_ERROR) onPlayError?.invoke() }
        assist.attachContainer(container)
        assist.setDataSource(DataSource().apply { setData(url) })
        assist.play()
    }

    fun release() = assist.destroy()
}
