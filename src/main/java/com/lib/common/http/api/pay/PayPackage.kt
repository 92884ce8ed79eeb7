/*
 * A purchasable coin package, read from JSON by capitalized keys and passed between screens as a
 * Parcelable.
 */
package com.lib.common.http.api.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayPackage(
    @SerializedName("ProductID")
    val productId: String,
    @SerializedName("Coin")
    val coin: Int,
    @SerializedName("Price")
    val price: String,
    @SerializedName("PriceWithSymbol")
    val priceWithSymbol: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null string in the parcel throws at
     * the !! instead of building a package.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(coin)
        parcel.writeString(price)
        parcel.writeString(priceWithSymbol)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayPackage> = object : Parcelable.Creator<PayPackage> {
            override fun createFromParcel(parcel: Parcel) = PayPackage(parcel)
            override fun newArray(size: Int): Array<PayPackage?> = arrayOfNulls(size)
        }
    }
}
