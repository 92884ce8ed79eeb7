package membership

import com.lib.common.utils.LiveUtils

object MembershipChecker {
    /** Locked while the user is not a member. */
    @JvmStatic
    fun isLocked(scene: Int): Boolean = !LiveUtils.isPaidUser()
}
