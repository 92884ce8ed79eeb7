// Stand-in for androidx.core.content.ContextCompat.getColor.
package W

import android.content.Context

object ContextColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
