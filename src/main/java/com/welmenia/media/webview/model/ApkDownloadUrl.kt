/*
 * Wraps one download URL, which may be null, as a Parcelable so it can travel in an Intent or
 * Bundle.
 */
package com.welmenia.media.webview.model

import android.os.Parcel
import android.os.Parcelable

data class ApkDownloadUrl(val downloadUrl: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApkDownloadUrl> {
            override fun createFromParcel(parcel: Parcel): ApkDownloadUrl {
                // Reads the single string that writeToParcel wrote, so the two must stay in step
                // if fields are added.
                return ApkDownloadUrl(parcel.readString())
            }

            override fun newArray(size: Int): Array<out ApkDownloadUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
