/*
 * Carries a signed-in user's account, token and profile data between Android components as a
 * Parcelable. writeToParcel emits the fields in declaration order, and Creator.createFromParcel
 * reads them back in exactly that order. Any added, removed or reordered field must therefore
 * change in both places together.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var account: String,
    var avatar: String?,
    var token: String,
    var tokenType: String,
    var userId: String,
    var sexDesc: String?,
    var phone: String,
    var thirdPartyInfo: List<ThirdInfo>?,
    var isLive: Boolean = false,
    var nickName: String,
    var refreshToken: String,
    var attribution: String?,
    var nation: Nation?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * Fields declared non-null are read with !!, so a null string at one of those positions
         * throws instead of producing a UserInfo.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo =
            UserInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,

                if (parcel.readInt() == 0) null else ArrayList<ThirdInfo>().apply {
                    // The element count follows the presence flag, and each entry is rebuilt from
                    // two consecutive strings; for example, a count of 2 consumes four strings.
                    repeat(parcel.readInt()) {
                        add(ThirdInfo(parcel.readString(), parcel.readString()))
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if(parcel.readInt() == 0) null else Nation(parcel.readString(), parcel.readString()))

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(account)
            writeString(avatar)
            writeString(token)
            writeString(tokenType)
            writeString(userId)
            writeString(sexDesc)
            writeString(phone)
            // Nullable objects are prefixed with a 0/1 presence flag so the reader knows whether
            // any data follows.
            if (thirdPartyInfo == null) {
                writeInt(0)
            } else {
                writeInt(1).apply {
                    writeInt(thirdPartyInfo!!.size)
                    thirdPartyInfo!!.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            // Booleans travel as ints, and the reader treats any non-zero value as true.
            writeInt(if (isLive) 1 else 0)
            writeString(nickName)
            writeString(refreshToken)
            writeString(attribution)

            if (nation == null) {
                writeInt(0)
            } else {
                writeInt(1).apply {
                    nation!!.writeToParcel(parcel,flags)
                }
            }
        }
    }
}
