/*
 * A file attachment that can travel in a Parcel; only name, uid and url are written, so
 * loadingStatus is not carried across.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val name: String?, val uid: String?, val url: String?) : Parcelable {

    /**
     * 文件下载状态
     */
    var loadingStatus: LoadingStatus? = null

    /**
     * Splits the name at its last dot and cuts the base to 60 characters; "report.pdf" with uid
     * "a1" gives "report-a1.pdf", while a null name gives the uid alone.
     */
    fun getDownLoadFileName(): String {
        return name?.let {
            val originName = it.substringBeforeLast(".")
            val suffix = it.substringAfterLast(".")
            if (originName.length > 60) {
                "${originName.substring(0, 60)}-${uid}.$suffix"
            } else {
                "${originName}-${uid}.$suffix"
            }
        } ?: "$uid"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel) =
                Attachment(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must match the reads in createFromParcel: name, uid, url.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uid)
        dest.writeString(url)
    }
}
