// Stand-in for the Facebook SDK's view helpers: an activity's root view.
package viewhelpers

import android.app.Activity
import android.view.View

object ViewHelpers {
    @JvmStatic
    fun rootViewOf(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
