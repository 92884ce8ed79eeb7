/*
 * Replaces the saved user's coinBalance with coin through a data-class copy and leaves the other
 * fields as they were.
 */
package com.lib.common.utils

object UserInfoUtils {
    @JvmStatic
    fun saveCoin(coin: Int) {
        LiveUtils.saveUser(LiveUtils.getUserInfo().copy(coinBalance = coin))
    }
}
