/*
 * Plays a user's first video inside the given FrameLayout and ties that playback to an Android
 * lifecycle. playVideo hides the container, moves the player view into it if it is elsewhere, then
 * sets the source and plays from position 0. The showView callback makes the container visible
 * again, restart replays from 0, and the lifecycle hooks pause, resume or release the same player.
 */
package com.lib.connect.delegate

import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.kk.taurus.playerbase.entity.DataSource
import com.lib.connect.entity.MatchUserInfo

import initializer.PlayerInitializer
import log.Logger
import player.PlayerCallback
import player.VideoPlayer

class MatchVideoPlayController(val container: FrameLayout) : PlayerCallback, DefaultLifecycleObserver {

    /**
     * The player is built only on first access through controller, so onPause, onResume or
     * onDestroy will create it if no video was ever played.
     */
    private val controllerLazy = lazy(PlayerInitializer(this, 1))

    val controller: VideoPlayer get() = controllerLazy.value

    override fun showView() {
        container.alpha = 1f
    }

    override fun restart() {
        controller.apply {
            assist.rePlay(0)
            assist.play()
        }
    }

    fun playVideo(data: MatchUserInfo) {
        container.alpha = 0f
        controller.apply {
            if (assist.superContainer.parent != container) {
                assist.attachContainer(container)
            }
            runCatching {
                // A null videos list or a null first entry gives an empty URL; an empty list
                // throws on get(0), and runCatching swallows that along with any other failure in
                // this block.
                val videoUrl = data.videos?.get(0)?.videoUrl ?: ""
                Logger.d("playCurrentMedia=====>$videoUrl")
                controller.assist.apply {
                    setDataSource(DataSource().apply { setData(videoUrl) })
                    rePlay(0)
                    play()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        controller.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (controller.assist.isPlaying) {
            controller.assist.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        controller.assist.resume()
    }
}
