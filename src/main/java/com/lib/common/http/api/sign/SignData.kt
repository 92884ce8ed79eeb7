/*
 * Sign-in state and reward lists; every field is nullable, so callers must handle a missing value.
 */
package com.lib.common.http.api.sign

data class SignData(
    val isShow: Boolean? = null,
    val isLock: Boolean? = null,
    val signDays: Int? = null,
    val taskList: List<RewardData>? = null,
    val rwdList: List<RewardData>? = null
)
