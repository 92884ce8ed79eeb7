/*
 * Reads and writes the current user and the device id in preferences. The user is stored as Gson
 * JSON, and every getter parses it again, so a change saved by saveUser shows on the next call.
 */
package com.lib.common.utils

import buildinfo.BuildFlags
import com.google.gson.Gson
import com.lib.common.http.api.login.UserInfo
import prefs.PreferenceUtils
import java.util.UUID

object LiveUtils {
    @JvmStatic
    fun saveUser(info: UserInfo) {
        PreferenceUtils.putString("key_user", Gson().toJson(info))
    }

    /** The saved current user; an empty user before login. */
    @JvmStatic
    fun getUser(): UserInfo = PreferenceUtils.getString("key_user", "").let {
        if (it.isEmpty()) UserInfo() else Gson().fromJson(it, UserInfo::class.java)
    }

    @JvmStatic fun getUserInfo(): UserInfo = getUser()
    @JvmStatic fun getUserId(): Int = getUser().uid
    @JvmStatic fun isDebug(): Boolean = !BuildFlags.isRelease
    @JvmStatic fun isFreeCall(uid: Int): Boolean = getUser().matchCardNum > 0
    @JvmStatic fun isPaidUser(): Boolean = getUser().vip
    /**
     * Returns 1 when the saved user holds at least one match card, otherwise 0.
     */
    @JvmStatic fun matchParams(): Int = if (getUser().matchCardNum > 0) 1 else 0

    @JvmStatic
    fun fetchDid(): String = PreferenceUtils.getString("key_did", "").ifEmpty {
        UUID.randomUUID().toString().also { PreferenceUtils.putString("key_did", it) }
    }
}
