/*
 * The login answer: the server token together with the logged-in user's profile.
 */
package com.lib.common.http.api.login

data class SrvToken(val token: String)

data class LoginUserBean(val srvToken: SrvToken, val user: UserInfo)
