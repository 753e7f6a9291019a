/*
 * Carries the details of an app upgrade and passes them between Android components as a
 * Parcelable. The fields are the package link, notes, force flag, version name and version code.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them. Each
 * nullable Boolean or Int travels as a 0/1 presence marker followed by its value.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class UpgradeModel(
    //安装包url
    val apkUrl: String?,
    //更新内容
    val content: String?,
    //是否强制更新 0-否 1-是
    val forceStatus: Int,
    //是否有更新包
    val isAndroidToUpdate: Boolean?,
    //更新版本
    val version: String?,
    //升级包版本码
    val versionCode: Int?
) :
    Parcelable {
    /**
     * True only when forceStatus is exactly 1; 0 or any other number reads as an optional upgrade.
     */
    val isForcedUpgrade: Boolean
        get() = forceStatus == 1

    /**
     * For the nullable fields, a leading 0 means null and no value is read. Otherwise the next int
     * is the value, and for the Boolean any nonzero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkUrl)
        parcel.writeString(content)
        parcel.writeInt(forceStatus)
        if (isAndroidToUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAndroidToUpdate) 1 else 0)
        }
        parcel.writeString(version)
        if (versionCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versionCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpgradeModel> {
        override fun createFromParcel(parcel: Parcel): UpgradeModel {
            return UpgradeModel(parcel)
        }

        override fun newArray(size: Int): Array<UpgradeModel?> {
            return arrayOfNulls(size)
        }
    }
}
