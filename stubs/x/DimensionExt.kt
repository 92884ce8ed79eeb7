// Stand-in for the divider library's dimension helper: px float to the nearest int.
package x

import kotlin.math.roundToInt

object DimensionExt {
    @JvmStatic
    fun toPxInt(px: Float): Int = px.roundToInt()
}
