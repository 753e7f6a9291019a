/*
 * Holds one column entry and flattens it into an Android Parcel by hand. The entry has jump
 * fields, title strings, optional tab images and an optional list of nested child columns.
 * writeToParcel writes fields in a fixed order, and the secondary constructor reads them back in
 * that same order, so any field change must be made in both places. Nullable lists, booleans and
 * images carry a leading int flag, while strings rely on writeString storing null itself.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class Column(
    val children: List<Column>?,
    val hasChildren: Boolean?,
    val showChildren: Boolean?,
    val jumpContentType: String?,
    val jumpId: String?,
    val jumpType: String,
    val jumpUrl: String?,
    val title: String?,
    val navBg: String?,
    val titleImg: TabImageModel?,
    val activeTitleImg: TabImageModel?
) : Parcelable {

    /**
     * True only when both the normal and the active image have a non-empty url, so one missing url
     * hides the icon for both states.
     */
    val isIconVisible: Boolean
        get() = !titleImg?.url.isNullOrEmpty() && !activeTitleImg?.url.isNullOrEmpty()

    /**
     * Width is kept as a string, so a null image, a null width or text like "20px" gives 0, while
     * "48" gives 48.
     */
    val tabImgWidth: Int
        get() = titleImg?.width?.toIntOrNull() ?: 0

    val tabImgHeight: Int
        get() = titleImg?.height?.toIntOrNull() ?: 0

    /**
     * Size fields stay strings as received, and all three go through writeString, so nulls survive
     * without presence flags.
     */
    data class TabImageModel(
        val url: String?,
        val height: String?,
        val width: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(height)
            parcel.writeString(width)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TabImageModel> {
            override fun createFromParcel(parcel: Parcel): TabImageModel {
                return TabImageModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TabImageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { TabImageModel.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { TabImageModel.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each child writes itself recursively after the count, so the constructor rebuilds the
        // list by reading the count and then that many Column records.
        children?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { column -> column.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // A non-null boolean takes two ints, flag 1 and then 1 or 0 for the value, which keeps
        // null distinct from false.
        hasChildren?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        showChildren?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(jumpContentType)
        parcel.writeString(jumpId)
        // The constructor reads jumpType back with !!, so a null string at this slot throws while
        // reading.
        parcel.writeString(jumpType)
        parcel.writeString(jumpUrl)
        parcel.writeString(title)
        parcel.writeString(navBg)

        titleImg?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        activeTitleImg?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * The constructor's nested child reads resolve to this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Column> {
        override fun createFromParcel(parcel: Parcel): Column {
            return Column(parcel)
        }

        override fun newArray(size: Int): Array<Column?> {
            return arrayOfNulls(size)
        }
    }
}
