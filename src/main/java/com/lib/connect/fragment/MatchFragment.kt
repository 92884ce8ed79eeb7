/*
 * Match tab host. Start taps go through ClickDispatcher, the end of matchAnimView starts the
 * search child, and showCards adds the cards child; both children go into match_child_container
 * under their tags. show(null) clears both tags, and onResume resets the tab when matchRequest
 * reads false.
 */
package com.lib.connect.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dispatch.ClickDispatcher
import com.lib.common.http.api.live.matchRequest
import com.lib.connect.entity.MatchUserInfo
import com.lib.connect.widget.MatchGuideView
import com.selretor.meet.R
import matchui.MatchLayoutBinding

class MatchFragment : Fragment(R.layout.fragment_match) {
    lateinit var binding: MatchLayoutBinding
    lateinit var matchGuideView: MatchGuideView
    lateinit var imageDebug: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MatchLayoutBinding(view)
        imageDebug = view.requireViewById(R.id.image_debug)
        matchGuideView = view.requireViewById(R.id.match_guide_view)
        binding.viewMatchStart.setOnClickListener(ClickDispatcher(5, binding.viewMatchStart, binding))
        imageDebug.setOnClickListener(ClickDispatcher(10, imageDebug, this))
        // The guide's goMatch reuses the start view's click, so both entry points share one path.
        matchGuideView.goMatch = { binding.viewMatchStart.performClick() }
        binding.matchAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = startSearch()
        })
    }

    private fun show(f: Fragment?, tag: String = "") {
        val fm = childFragmentManager
        if (f != null) {
            fm.beginTransaction().add(R.id.match_child_container, f, tag).commit()
            return
        }
        for (t in listOf("search", "cards")) while (true) fm.beginTransaction().remove(fm.findFragmentByTag(t) ?: break).commit()
    }

    fun startSearch() {
        show(null)
        // The animation can end after the view is destroyed; in that case only the clearing
        // happens.
        if (view != null) show(MatchSearchFragment(this), "search")
    }

    fun showCards(users: ArrayList<MatchUserInfo>) = show(MatchSuccessFragment(users, this), "cards")

    override fun onResume() {
        // When matchRequest reads false, returning to the tab restores the unstarted state.
        if (!matchRequest.get()) reset()
    }

    fun reset() {
        show(null)
        // Children are cleared first, and the unstarted view is shown only while a view exists.
        view?.let { binding.viewMatchUnStart.visibility = View.VISIBLE }
    }
}
