/*
 * Builds a name label above the video strip in code, then loads the one anchor named by the intent
 * through AnchorViewModel and fills both views from AnchorManager's cache in the load callback,
 * which writes to the lateinit views set in setupView.
 */
package com.lib.mine.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.anchor.AnchorManager
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.component.BaseActivity
import com.lib.mine.widget.AnchorInfoVideoView

/** An anchor's page: nickname and private videos of the anchor "data_uid". */
@Route(path = "/me/anchor_info")
class AnchorInfoActivity : BaseActivity() {
    private val anchorViewModel by viewModels<AnchorViewModel>()
    lateinit var nameText: TextView
    lateinit var videoView: AnchorInfoVideoView

    override fun setupView() {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        nameText = TextView(this)
        videoView = AnchorInfoVideoView(this)
        root.addView(nameText)
        root.addView(videoView)
        setContentView(root)
    }

    override fun initData() {
        val uid = intent.getIntExtra("data_uid", 0)
        anchorViewModel.loadAnchors(listOf(uid)) {
            // If the cache has no entry for uid after the load, the callback leaves both views
            // unchanged.
            val anchor = AnchorManager.anchors[uid] ?: return@loadAnchors
            nameText.text = anchor.nickName
            videoView.setData(anchor, anchor.videos.map { it.videoUrl })
        }
    }
}
