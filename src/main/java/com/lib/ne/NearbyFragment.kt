/*
 * Lays a 200 dp radar centred over a full-size head container. Once the view exists it posts
 * DeferredTask to the root and, in the app scope, requests page 1 of size 20 from anchorNearby; a
 * successful result is stored in users and handed to LambdaCallback on the main thread.
 */
package com.lib.ne

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.dispatch.LambdaCallback
import app.dispatch.DeferredTask
import com.lib.base.ext.appScope
import com.lib.common.http.ApiService
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.RequestBodyUtil
import com.lib.ne.widget.NearbyHeadContainerView
import com.lib.ne.widget.RadarView
import kotlinx.coroutines.launch

/** The Nearby tab: a radar and the heads of nearby users. */
class NearbyFragment : Fragment() {
    class Binding(val root: FrameLayout, val loadingView: RadarView, val headContainer: NearbyHeadContainerView)

    lateinit var viewBinding: Binding
    var users: List<UserInfo> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        // Converts dp to pixels: at density 2.0 the radar is 400 px square.
        val size = (200 * ctx.resources.displayMetrics.density).toInt()
        viewBinding = Binding(FrameLayout(ctx), RadarView(ctx), NearbyHeadContainerView(ctx))
        viewBinding.root.addView(viewBinding.loadingView, FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER))
        viewBinding.root.addView(viewBinding.headContainer, FrameLayout.LayoutParams(-1, -1))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.root.post(DeferredTask(this, 18))
        appScope().launch {
            val list = runCatching {
                ApiService.getAPI().anchorNearby(RequestBodyUtil.build(mapOf("page" to 1, "size" to 20))).data
            }.getOrNull() ?: return@launch
            // Posting to the view runs the update on the main thread, where views may be touched.
            view.post {
                users = list
                LambdaCallback(this@NearbyFragment, 13).invoke(list)
            }
        }
    }
}
