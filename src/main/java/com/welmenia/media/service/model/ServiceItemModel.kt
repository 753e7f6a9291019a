/*
 * A service entry that also acts as a pinyin-sortable list item and a Parcelable. The name
 * supplies the Chinese text that createCNPinyinService turns into the extra pinyin fields.
 * compareTo sorts by firstChar and then by name. Parceling covers only the constructor properties,
 * in a fixed order.
 */
package com.welmenia.media.service.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.style.model.pinyin.CN

data class ServiceItemModel(
    var id: String?,
    var serviceTypeId: String?,
    var coverUrl: String?,
    var name: String,
    var url: String?,
    var type: String?,
    var phone: String?,
    var isHead: Boolean,
    var wechatAppletId: String?,
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpId: String?,
    val jumpUrl: String?,
    val batchCode: String?
) : CN, Comparable<ServiceItemModel>, Parcelable {

    /**
     * 以下字段为拼音转换之后附加的字段
     */
    @JvmField
    var firstChar: Char? = null
    /**
     * These pinyin fields are declared in the class body, so data class equals, hashCode and copy
     * ignore them.
     */
    @JvmField
    var firstChars: String? = null
    @JvmField
    var pinyinsTotalLength: Int = 0
    @JvmField
    var pinyins = arrayOf<String>()

    /**
     * Builds a section header whose name is a single letter and whose other properties are null.
     */
    constructor(name: String, isHead: Boolean) : this(
        null, null, null, name,
        null, null, null, isHead,
        null, null, null, null,
        null, null
    )

    /**
     * The read order must match writeToParcel exactly; a null name throws here. The pinyin fields
     * start at their defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun chinese(): String? {
        return name
    }

    override fun compareTo(other: ServiceItemModel): Int {
        // Both values are char codes from 0 to 65535, so the subtraction cannot overflow.
        val value: Int = this.compareValue() - other.compareValue()
        // Items with the same first char are ordered by String.compareTo on name.
        return if (value == 0) this.name.compareTo(other.name) else value

    }

    private fun compareValue(): Int {
        // '#' is treated as '[' (code 91), just after 'Z' (90), so '#' items sort after uppercase
        // letters; an unset firstChar is 0 and sorts first.
        return (if (this.firstChar != null && this.firstChar == '#') {
            '['
        } else {
            this.firstChar ?: 0.toChar()
        }).code
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(serviceTypeId)
        parcel.writeString(coverUrl)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(phone)
        // The Boolean is stored as an int, 1 or 0, which the parcel constructor reads back as !=
        // 0.
        parcel.writeInt(if (isHead) 1 else 0)
        parcel.writeString(wechatAppletId)
        parcel.writeString(jumpType)
        parcel.writeString(jumpContentType)
        parcel.writeString(jumpId)
        parcel.writeString(jumpUrl)
        parcel.writeString(batchCode)
    }

    /**
     * The named companion CREATOR is the static field that Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ServiceItemModel> {
        override fun createFromParcel(parcel: Parcel): ServiceItemModel {
            return ServiceItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
