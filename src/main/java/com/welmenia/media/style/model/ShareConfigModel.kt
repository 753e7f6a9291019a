/*
 * Carries share settings: a content type and text plus an image type and URL. It is Parcelable,
 * with CREATOR reading fields in the order writeToParcel writes them.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class ShareConfigModel (val shareContentType:Int,val shareContent:String?,val shareImageType:Int,val shareImageUrl:String?) :Parcelable{

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field Android
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<ShareConfigModel> {
        override fun createFromParcel(parcel: Parcel) = ShareConfigModel(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ShareConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only type 1 returns true; 0 or any other value means the content text is not used.
     */
    fun isUseContentText():Boolean {
       return  shareContentType == 1
    }

    fun isUseContentImage():Boolean {
        return shareImageType == 1
    }

    /**
     * writeString accepts null, so either string may be absent and still round-trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(shareContentType)
        dest.writeString(shareContent)
        dest.writeInt(shareImageType)
        dest.writeString(shareImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

}
