package com.lib.connect.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dispatch.ClickDispatcher
import com.lib.connect.entity.MatchUserInfo
import com.lib.connect.widget.MatchGuideView
import com.selretor.meet.R
import matchui.MatchLayoutBinding

/** Match tab: idle start button, the search and the bot cards in the child container. */
class MatchFragment : Fragment() {
    lateinit var binding: MatchLayoutBinding
    lateinit var matchGuideView: MatchGuideView
    lateinit var imageDebug: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_match, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MatchLayoutBinding(view)
        imageDebug = view.requireViewById(R.id.image_debug)
        matchGuideView = view.requireViewById(R.id.match_guide_view)
        binding.viewMatchStart.setOnClickListener(ClickDispatcher(5, binding.viewMatchStart, binding))
        imageDebug.setOnClickListener(ClickDispatcher(10, imageDebug, this))
        matchGuideView.goMatch = { binding.viewMatchStart.performClick() }
        binding.matchAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = startSearch()
        })
    }

    fun startSearch() {
        if (view == null) return
        childFragmentManager.fragments.forEach { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        childFragmentManager.beginTransaction().add(R.id.match_child_container, MatchSearchFragment(this)).commitAllowingStateLoss()
    }

    fun showCards(users: ArrayList<MatchUserInfo>) {
        childFragmentManager.beginTransaction().add(R.id.match_child_container, MatchSuccessFragment(users, this)).commitAllowingStateLoss()
    }

    /** Back to idle. */
    fun reset() {
        childFragmentManager.fragments.forEach { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        view?.let { binding.viewMatchUnStart.visibility = View.VISIBLE }
    }
}
