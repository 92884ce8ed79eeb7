// Stand-in for the Facebook SDK's suggested-events view collector (plain: it schedules no indexing).
package viewtracking

import android.app.Activity
import java.lang.ref.WeakReference

class ViewCollector(activity: Activity) {
    val activityReference = WeakReference(activity)
}
