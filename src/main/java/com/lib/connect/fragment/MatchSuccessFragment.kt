/*
 * Shows matched users one at a time: currentIndex picks an entry of matchUsers, and that user's
 * nickname and video are bound to the view. Three click targets (next, say hi and the video) share
 * one listener type and are told apart by 0, 1 and 2. The video controller observes the view
 * lifecycle.
 */
package com.lib.connect.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lib.connect.delegate.MatchVideoPlayController
import com.lib.connect.entity.MatchUserInfo
import com.selretor.meet.R

class MatchSuccessFragment(
    @JvmField var matchUsers: ArrayList<MatchUserInfo>? = null,
    private val host: MatchFragment? = null,
) : Fragment(R.layout.fragment_match_success) {
    @JvmField
    var currentIndex = 0
    private var videoCtl: MatchVideoPlayController? = null

    /**
     * Gives the uid at currentIndex, or -1 when the list is null or the index has run past its
     * end.
     */
    val botId: Int get() = matchUsers?.getOrNull(currentIndex)?.uid ?: -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val videoParent = view.requireViewById<FrameLayout>(R.id.view_other_video_parent)
        view.requireViewById<FrameLayout>(R.id.layout_next).setOnClickListener(MatchCardClickListener(view.requireViewById(R.id.layout_next), this, 0))
        view.requireViewById<FrameLayout>(R.id.layout_say_hi).setOnClickListener(MatchCardClickListener(view.requireViewById(R.id.layout_say_hi), this, 1))
        videoParent.setOnClickListener(MatchCardClickListener(videoParent, this, 2))
        videoCtl = MatchVideoPlayController(videoParent).also { viewLifecycleOwner.lifecycle.addObserver(it) }
        dismissCard()
    }

    fun nextMatch() {
        // Once the index reaches the list size, the host starts a new search. A null list counts
        // as size 0, so any step triggers it. For example, with 2 users the second call moves the
        // index to 2 and triggers the search.
        currentIndex++
        if (currentIndex >= (matchUsers?.size ?: 0)) host?.startSearch()
    }

    fun dismissCard() {
        // Returns without change when there is no user at the index or the view does not exist
        // yet.
        val user = matchUsers?.getOrNull(currentIndex) ?: return
        val v = view ?: return
        v.requireViewById<TextView>(R.id.text_name).text = user.nickName
        videoCtl?.playVideo(user)
    }
}
