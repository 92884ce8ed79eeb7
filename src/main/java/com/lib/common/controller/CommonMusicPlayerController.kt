/*
 * Ties one media player to a lifecycle. The controller registers itself as an observer when built
 * and releases the player on destroy, while the player creates its MediaPlayer only on first
 * access.
 */
package com.lib.common.controller

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Owns a media player tied to a lifecycle: released on destroy. */
class CommonMusicPlayerController(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    constructor(owner: LifecycleOwner) : this(owner.lifecycle)

    var autoPlay = true
    val player = CommonMusicPlayer()

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = release()

    fun stop() = player.stop()

    fun release() = player.release()
}

class CommonMusicPlayer {
    var looping = true
    /**
     * Set only by the lazy getter, so stop and release never create a player just to act on it.
     */
    private var created: MediaPlayer? = null
    val mediaPlayer: MediaPlayer by lazy { MediaPlayer().also { created = it } }

    fun stop() {
        created?.let { if (it.isPlaying) it.stop() }
    }

    fun release() {
        created?.release()
        created = null
    }
}
