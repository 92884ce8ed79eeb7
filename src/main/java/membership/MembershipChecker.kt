/*
 * Reports every scene as locked whenever the user is not a paid user.
 */
package membership

import com.lib.common.utils.LiveUtils

object MembershipChecker {
    @JvmStatic
    fun isLocked(scene: Int): Boolean = !LiveUtils.isPaidUser()
}
