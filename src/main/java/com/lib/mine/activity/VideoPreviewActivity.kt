package com.lib.mine.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.live.route.CallStartTask
import com.lib.common.http.api.live.AnchorBean
import com.selretor.meet.R

class VideoPreviewActivity : Activity() {
    var previewData: AnchorBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_preview)
        previewData = intent.getSerializableExtra("data_anchor") as? AnchorBean
        val from = intent.getStringExtra("data_from_source") ?: "video_preview"
        requireViewById<TextView>(R.id.text_name).text = previewData?.nickName
        requireViewById<TextView>(R.id.button_call).setOnClickListener { CallStartTask(from, this, "video_preview")() }
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener { finish() }
    }
}
