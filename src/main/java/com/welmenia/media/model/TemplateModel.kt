/*
 * Holds one template record, with nullable font and style codes, and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * must change together, or every later field is read shifted. getFontType and getUiStyle supply
 * fallbacks when the codes are absent.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.global.UiStyle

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
    /**
     * 注意：该值可能为 null，后续使用该值需要注意判空
     * [fontType]
     */
    val font: Int?,
    /**
     * 注意：该值可能为 null，后续使用该值需要注意判空
     * [uiStyle]
     */
    val templateStyle: Int?
) : Parcelable {
    /**
     * 为 null 时默认返回 1
     */
    fun getFontType() = font ?: 1

    /**
     * 为 null 时默认返回 1
     */
    fun getUiStyle() = templateStyle ?: UiStyle.UI_STYLE_DEFAULT

    /**
     * Reads values by position. id is asserted non-null, so a parcel holding a null id throws
     * here. Booleans come back from ints, and any nonzero int is true.
     */
    constructor(parcel: Parcel) : this(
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkStatus)
        parcel.writeString(coverUrl)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(description)
        parcel.writeString(id)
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
        // A nullable int is written as a presence flag, followed by the value only when present.
        // For example, font 3 writes 1 then 3, while null writes just 0. The constructor reads the
        // flag first to decide whether a second int follows.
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

    companion object CREATOR : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            return TemplateModel(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, since the element type is
         * nullable.
         */
        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
