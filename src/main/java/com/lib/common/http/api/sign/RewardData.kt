/*
 * One day's sign-in reward; isSign stays null when the server omits it.
 */
package com.lib.common.http.api.sign

data class RewardData(val day: Int = 0, val num: Int = 0, val isSign: Boolean? = null)
