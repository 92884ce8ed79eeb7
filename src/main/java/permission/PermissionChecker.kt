/*
 * Checks a whole set of permissions at once against the given context.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager

/**
 * An empty list counts as granted.
 */
object PermissionChecker {
    /** True when every permission in [perms] is granted. */
    @JvmStatic
    fun isGranted(ctx: Context, perms: List<String>): Boolean =
        perms.all { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
