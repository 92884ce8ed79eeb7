/*
 * Holds the other party of a live call as a Parcelable, so it can travel in navigation extras, as
 * CallManager sends it.
 */
package com.lib.common.entity

import android.os.Parcel
import android.os.Parcelable

class LiveUser(
    val age: Int,
    val headImage: String?,
    val nickName: String?,
    val uid: Int,
    val userCountry: String?,
    val callType: String,
    val answered: Boolean,
    val robot: Boolean,
    val robotType: String?,
    val costPer: Int,
) : Parcelable {

    fun isRobot() = robot

    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel; answered and robot travel as 1 or
     * 0.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(age); p.writeString(headImage); p.writeString(nickName); p.writeInt(uid)
        p.writeString(userCountry); p.writeString(callType); p.writeInt(if (answered) 1 else 0)
        p.writeInt(if (robot) 1 else 0); p.writeString(robotType); p.writeInt(costPer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveUser> {
            // Nullable strings come back exactly as written, except callType, which turns a null
            // into an empty string.
            override fun createFromParcel(p: Parcel) = LiveUser(
                p.readInt(), p.readString(), p.readString(), p.readInt(), p.readString(),
                p.readString().orEmpty(), p.readInt() == 1, p.readInt() == 1, p.readString(), p.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<LiveUser>(size)
        }
    }
}
