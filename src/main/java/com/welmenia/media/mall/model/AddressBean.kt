/*
 * Holds one delivery address and makes it Parcelable by hand. writeToParcel and CREATOR must use
 * the same field order.
 */
package com.welmenia.media.mall.model

import android.os.Parcel
import android.os.Parcelable

data class AddressBean(
    var id: String,
    var isDefault: String,
    var receiverAddress: String,
    var receiverCity: String,
    var receiverName: String,
    var receiverPhone: String,
    var receiverProvince: String,
    var receiverRegion: String,
) : Parcelable {

    /**
     * Only the exact string "1" counts as default; any other value, including empty, is false.
     */
    val isDefaultAddress: Boolean get() = isDefault == "1"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = object : Parcelable.Creator<AddressBean> {

            // Reads the eight strings in constructor order, matching writeToParcel. A null string
            // would throw on !!.
            override fun createFromParcel(parcel: Parcel): AddressBean {
                return AddressBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AddressBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order CREATOR reads; reordering either side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(isDefault)
            writeString(receiverAddress)
            writeString(receiverCity)
            writeString(receiverName)
            writeString(receiverPhone)
            writeString(receiverProvince)
            writeString(receiverRegion)
        }
    }
}
