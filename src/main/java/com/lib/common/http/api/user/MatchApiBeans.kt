/*
 * Small response types for follow state, countries with their anchors, and user tags.
 */
package com.lib.common.http.api.user

data class FollowStatusBean(val isFollow: Boolean = false)

data class SLiveCountry(val country: String = "", val anchors: List<Any>? = null)

data class UserTag(val id: Int = 0, val name: String = "")
