// Stand-in for the Facebook SDK's view indexer (plain: it uploads nothing).
package viewindex

import android.view.View

object ViewIndexer {
    @JvmStatic
    fun index(view: View, root: View, activityName: String) {}
}
