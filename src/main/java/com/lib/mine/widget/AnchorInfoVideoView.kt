/*
 * Holds the anchor and URLs given to setData under a play icon whose clicks go to ClickDispatcher.
 * navigateToVideoPreview reports the click, then starts VideoPreviewActivity with the anchor, the
 * URLs and the chosen index.
 */
package com.lib.mine.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.dispatch.ClickDispatcher
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.utils.DataReportUtil
import com.lib.mine.activity.VideoPreviewActivity
import com.selretor.meet.R

/** An anchor's private videos; the play icon opens the preview of the first one. */
class AnchorInfoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val ivPlay = ImageView(context)
    /**
     * Defaults to an empty anchor and no videos until setData runs, so a preview opened earlier
     * gets an empty list.
     */
    var anchor = AnchorBean()
    var videos: List<String> = emptyList()

    init {
        ivPlay.setImageResource(R.drawable.ic_play)
        addView(ivPlay)
        ivPlay.setOnClickListener(ClickDispatcher(16, ivPlay, this))
    }

    fun setData(anchor: AnchorBean, videos: List<String>) {
        this.anchor = anchor
        this.videos = videos
    }

    fun navigateToVideoPreview(index: Int) {
        DataReportUtil.reportAnchorPrivateVideoClick(anchor.uid, anchor.isRobot)
        // The URLs are copied into an ArrayList, as the string-list extra requires.
        context.startActivity(
            Intent(context, VideoPreviewActivity::class.java).putExtra("data_anchor", anchor)
                .putStringArrayListExtra("data_videos", ArrayList(videos)).putExtra("data_index", index)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
