/*
 * Carries a call's common parameters, both as a request map and as a Parcelable passed between
 * screens; toCallCommon builds one from an anchor.
 */
package com.lib.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.lib.common.http.api.live.AnchorBean

class CallCommonParams(
    var callType: String = "",
    var callFrom: String = "",
    var anchorId: Int = 0,
    var isRobot: Boolean = false,
    var robotType: String = "",
    var clickId: String = "",
) : Parcelable {

    fun toMap(): Map<String, Any> = hashMapOf(
        "call_type" to callType, "call_from" to callFrom, "anchor_id" to anchorId,
        "is_robot" to isRobot, "robot_type" to robotType, "click_id" to clickId,
    )

    override fun describeContents() = 0

    /**
     * Written in a fixed order that createFromParcel must read back the same way; the boolean
     * travels as 1 or 0.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(callType); p.writeString(callFrom); p.writeInt(anchorId)
        p.writeInt(if (isRobot) 1 else 0); p.writeString(robotType); p.writeString(clickId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallCommonParams> {
            // A null string read back becomes an empty string, so a round trip never yields null
            // fields.
            override fun createFromParcel(p: Parcel) = CallCommonParams(
                p.readString().orEmpty(), p.readString().orEmpty(), p.readInt(),
                p.readInt() == 1, p.readString().orEmpty(), p.readString().orEmpty(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CallCommonParams>(size)
        }
    }
}

/**
 * With a null anchor the result has anchorId 0, isRobot false and an empty robotType; clickId
 * always keeps its default.
 */
fun AnchorBean?.toCallCommon(callType: String, callFrom: String) =
    CallCommonParams(callType, callFrom, this?.uid ?: 0, this?.isRobot ?: false, this?.robotType.orEmpty())
