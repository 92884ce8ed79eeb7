/*
 * PayData is a Gson model of a payment option, mapped from capitalized JSON keys, that also
 * implements Parcelable by hand so it can be passed through Android parcels. Writing and reading
 * rely on one fixed field order, so any added or reordered field must change writeToParcel and the
 * Parcel constructor together.
 */
package com.lib.common.http.api.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayData(
    @SerializedName("Description")
    val description: String,
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Icon")
    val icon: String,
    @SerializedName("PayPackage")
    val payPackage: List<PayPackage>,
    @SerializedName("PayWay")
    val payWay: String,
    @SerializedName("Pkg")
    val packageName: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Title")
    val title: String
) : Parcelable {
    /**
     * Each readString()!! throws if a null string was written, so every string field must be
     * non-null before writing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        // list is written as its size followed by each package without null markers
        List(parcel.readInt()) { PayPackage.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Writes the fields in the exact order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(icon)
        parcel.writeInt(payPackage.size)
        for (item in payPackage) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(payWay)
        parcel.writeString(packageName)
        parcel.writeInt(status)
        parcel.writeString(title)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayData> {
        override fun createFromParcel(parcel: Parcel): PayData {
            return PayData(parcel)
        }

        /**
         * Returns empty slots for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<PayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayData> = Creator()
    }
}
