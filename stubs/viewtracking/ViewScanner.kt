// Stand-in for the Facebook SDK's suggested-events view scanner: clickable descendants and their text.
package viewtracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewScanner {
    @JvmStatic
    fun collectViews(root: View): ArrayList<View> {
        val out = ArrayList<View>()
        if (root.isClickable) out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out.addAll(collectViews(root.getChildAt(i)))
        return out
    }

    @JvmStatic
    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
