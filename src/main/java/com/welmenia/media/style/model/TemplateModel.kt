/*
 * Holds one template record and makes it Parcelable by hand so it can pass through Android
 * Parcels. writeToParcel writes every field in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order. The two sides must therefore change together, or later
 * fields will be read from the wrong slots. Booleans travel as 1/0 ints, and the nullable Ints
 * travel as a presence flag followed by the value.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class TemplateModel(
    val checkStatus: String?,
    val coverUrl: String?,
    val createTime: String?,
    val createUser: String?,
    val description: String?,
    val id: String,
    val isAsh: Boolean,
    var isDefault: Boolean,
    val isParent: Boolean,
    val name: String?,
    val status: Int,
    val subType: String?,
    val templateId: String?,
    val type: String?,
    val updateTime: String?,
    val updateUser: String?,
    val version: String?,
    val font: Int?,
    val templateStyle: Int?
) : Parcelable {

    /**
     * A null font falls back to 1, so font=null gives 1 and font=3 gives 3.
     */
    val fontType: Int
        get() = font ?: 1

    /**
     * Uses the same rule as fontType: templateStyle=null gives 1, and any set value is returned as
     * is.
     */
    val uiStyle: Int
        get() = templateStyle ?: 1

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateModel> {
            override fun createFromParcel(parcel: Parcel): TemplateModel {
                return TemplateModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TemplateModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkStatus)
        parcel.writeString(coverUrl)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(description)
        parcel.writeString(id)
        // createFromParcel tests for != 0, so any non-zero int would read back as true.
        parcel.writeInt(if (isAsh) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isParent) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(subType)
        parcel.writeString(templateId)
        parcel.writeString(type)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(version)
        // No value follows a 0 flag, and the reader skips the value read in that case, so the
        // stream stays aligned.
        if (font == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(font)
        }
        if (templateStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateStyle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
