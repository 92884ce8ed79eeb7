/*
 * The user profile as the server sends it and as LiveUtils saves it; coin balance and match cards
 * are mutable so they can be updated in place.
 */
package com.lib.common.http.api.login

data class UserInfo(
    val uid: Int = 0,
    val userNumber: String = "",
    val nickName: String = "",
    val headImage: String = "",
    val age: Int = 0,
    val userCountry: String = "",
    var coinBalance: Int = 0,
    var matchCardNum: Int = 0,
    val vip: Boolean = false,
    val isRobot: Boolean = false,
    val botType: String? = null,
    val costPer: Int = 0,
    val status: Int = 0,
)
