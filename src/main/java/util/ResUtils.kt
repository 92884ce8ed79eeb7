/*
 * dp2px multiplies by the system density and adds 0.5 before truncating, so 10 dp at density 2.75
 * gives 28; getString delegates to the context.
 */
package util

import android.content.Context
import android.content.res.Resources

object ResUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getString(ctx: Context, id: Int): String = ctx.getString(id)
}
