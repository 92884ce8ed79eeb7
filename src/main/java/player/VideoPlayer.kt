/*
 * Wraps a playerbase RelationAssist and turns its render-start and completion events into
 * PlayerCallback calls; other events are ignored. release destroys the assist.
 */
package player

import android.content.Context
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.event.OnPlayerEventListener

class VideoPlayer(context: Context, callback: PlayerCallback) {
    val assist = RelationAssist(context)

    init {
        assist.setOnPlayerEventListener { code ->
            when (code) {
                OnPlayerEventListener.EVENT_RENDER_START -> callback.showView()
                OnPlayerEventListener.EVENT_COMPLETE -> callback.restart()
            }
        }
    }

    fun release() = assist.destroy()
}
