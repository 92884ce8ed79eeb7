/*
 * Plain data holders for a matched user and their video URLs, with every field nullable.
 */
package com.lib.connect.entity

data class MatchVideo(val videoUrl: String? = null)

data class MatchUserInfo(val uid: Int? = null, val nickName: String? = null, val videos: List<MatchVideo>? = null)
