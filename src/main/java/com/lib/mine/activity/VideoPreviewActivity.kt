/*
 * Shows the anchor's name over a vertical list of the video URLs in the intent, scrolls to the
 * chosen one and starts the controller on it; call runs CallStartTask and close finishes.
 */
package com.lib.mine.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.route.CallStartTask
import com.lib.common.entity.VideoPreview
import com.lib.common.http.api.live.AnchorBean
import com.lib.mine.controller.VideoPlayerController
import com.selretor.meet.R

class VideoPreviewActivity : Activity() {
    /**
     * Null when the extra is missing, so the name label then shows no text.
     */
    var previewData: AnchorBean? = null
    lateinit var controller: VideoPlayerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_preview)
        previewData = intent.getSerializableExtra("data_anchor") as? AnchorBean
        val from = intent.getStringExtra("data_from_source") ?: "video_preview"
        requireViewById<TextView>(R.id.text_name).text = previewData?.nickName
        requireViewById<TextView>(R.id.button_call).setOnClickListener { CallStartTask(from, this, "video_preview")() }
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener { finish() }
        val list = requireViewById<RecyclerView>(R.id.list_video)
        list.layoutManager = LinearLayoutManager(this)
        // A missing list becomes empty, so the adapter simply shows no rows.
        val videos = intent.getStringArrayListExtra("data_videos").orEmpty()
        controller = VideoPlayerController(list, videos.map { VideoPreview(Uri.parse(it)) })
        val index = intent.getIntExtra("data_index", 0)
        // Posted so the scroll waits for the list's first layout; play also defers its work.
        list.post { list.smoothScrollToPosition(index) }
        controller.play(index)
    }
}
