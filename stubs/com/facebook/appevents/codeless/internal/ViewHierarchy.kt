// Stand-in for Facebook's com.facebook.appevents.codeless.internal.ViewHierarchy: a view's text.
package com.facebook.appevents.codeless.internal

import android.view.View
import android.widget.TextView

object ViewHierarchy {
    @JvmStatic
    fun getTextOfViewRecursively(hostView: View): String = (hostView as? TextView)?.text?.toString() ?: ""
}
