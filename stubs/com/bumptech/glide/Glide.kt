// Stand-in for Glide: request managers that load, decode and set images (see RequestBuilder).
package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

object Glide {
    /** The app's generated request manager, as Glide finds it. */
    @JvmStatic
    var requestManagerFactory: (Context) -> RequestManager = { app.imageload.GlideRequests(it) }

    @JvmStatic
    fun with(view: View): RequestManager = requestManagerFactory(view.context)

    @JvmStatic
    fun with(context: Context): RequestManager = requestManagerFactory(context)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = requestManagerFactory(fragment.requireContext())
}
