package com.lib.anchor

import androidx.fragment.app.FragmentActivity
import com.lib.common.http.api.live.AnchorBean
import java.lang.ref.WeakReference

/** Anchors loaded for the main screen, by uid. */
object AnchorManager {
    val anchors: MutableMap<Int, AnchorBean> = HashMap()
    var registered = false
    private var activity: WeakReference<FragmentActivity>? = null

    fun register(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
        registered = true
    }
}
