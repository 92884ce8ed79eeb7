/*
 * Nests the answer to a video call under ImBusinessBean.Data; every field has a default, which
 * gives the class a no-argument constructor for deserialization.
 */
package com.lib.common.http.api.im

class ImBusinessBean {
    class Data {
        data class VideoAnswerRespDTO(
            val callID: Int = 0,
            val channelId: String = "",
            val uid: Int = 0,
            val nickName: String? = null,
            val headImage: String? = null,
            val age: Int = 0,
            val userCountry: String? = null,
            val isRobot: Boolean = false,
            val robotType: String? = null,
            val costPer: Int = 0,
        )
    }
}
