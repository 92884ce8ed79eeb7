/*
 * Runs the searching step of matching. When the view is created, it starts a match through
 * MatchViewModel and arms a 15-second timeout. It then forwards each non-empty batch of users from
 * the global matchedUsers flow to the host's showCards. Cancel stops the request and asks the host
 * to reset.
 */
package com.lib.connect.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dispatch.DeferredTask
import com.lib.common.entity.CallCommonParams
import com.lib.common.utils.LiveUtils
import com.lib.connect.viewmodel.MatchViewModel
import com.lib.connect.viewmodel.matchedUsers
import com.selretor.meet.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MatchSearchFragment(private val host: MatchFragment? = null) : Fragment(R.layout.fragment_match_search) {
    /**
     * When a host is given, the view model is scoped to the host, so this screen and the host
     * share one MatchViewModel. Without a host it belongs to this fragment alone.
     */
    val viewModel: Lazy<MatchViewModel> = lazy { ViewModelProvider(host ?: this)[MatchViewModel::class.java] }
    val matchInfo = CallCommonParams(callType = "match", callFrom = "match")
    private val timeout = DeferredTask(this, 16)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.text_cancel).setOnClickListener {
            viewModel.value.cancelMatch(LiveUtils.matchParams())
            resetMatch()
        }
        viewModel.value.matchUser(LiveUtils.matchParams(), System.currentTimeMillis(), matchInfo)
        // onDestroyView removes the same timeout object, so it cannot run after the view is gone.
        view.postDelayed(timeout, 15000)
        viewLifecycleOwner.lifecycleScope.launch {
            // runMatch sets the flow to null at the start of each request, and null is filtered
            // out. Empty lists are skipped too, so showCards only ever gets a real batch.
            matchedUsers.filterNotNull().collect { if (it.isNotEmpty()) host?.showCards(it) }
        }
    }

    override fun onDestroyView() {
        view?.removeCallbacks(timeout)
    }

    fun resetMatch() {
        host?.reset()
    }
}
