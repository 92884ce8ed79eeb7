/*
 * Owns the list's adapter and one shared Player; play stores the row and posts DeferredTask to the
 * list so the work runs after layout, and Player moves its one surface into whichever container it
 * is attached to.
 */
package com.lib.mine.controller

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DeferredTask
import video.VideoViewHolder

/** Plays the video of one row of [recyclerView] once that row is laid out. */
class VideoPlayerController(val recyclerView: RecyclerView, items: List<Any?>) {
    class Adapter(val items: List<Any?>) : RecyclerView.Adapter<VideoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoViewHolder(FrameLayout(parent.context))
        /**
         * Every bind resets the holder to not playing, so a reused row never keeps that state.
         */
        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) = holder.setPlaying(false)
        override fun getItemCount() = items.size
    }

    /** A plain player: it keeps its source and shows a blank surface in the container it is moved to. */
    class Player(val surface: View) {
        var uri: Uri? = null

        fun setSource(uri: Uri) {
            this.uri = uri
        }

        fun attachTo(container: ViewGroup) {
            (surface.parent as? ViewGroup)?.removeView(surface)
            container.addView(surface)
        }
    }

    val adapter = Adapter(items)
    val player = Player(View(recyclerView.context))
    var position = 0

    init {
        recyclerView.adapter = adapter
    }

    fun play(pos: Int) {
        position = pos
        recyclerView.post(DeferredTask(this, 17))
    }

    companion object {
        var lastPlayTime = 0L
    }
}
