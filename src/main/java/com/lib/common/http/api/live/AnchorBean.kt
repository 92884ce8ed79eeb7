/*
 * Describes an anchor and its videos; both classes are Serializable, so a whole anchor with its
 * video list can go into a Bundle.
 */
package com.lib.common.http.api.live

import java.io.Serializable

data class AnchorBean(
    val uid: Int = 0,
    val status: Int = 0,
    val age: Int = 0,
    val headImage: String = "",
    val nickName: String = "",
    val userCountry: String = "",
    val isRobot: Boolean = false,
    val robotType: String? = null,
    val costPer: Int = 0,
    val videos: List<AnchorVideo> = emptyList(),
) : Serializable

data class AnchorVideo(val videoUrl: String = "") : Serializable
