/*
 * Carries content settings (a node id list, disclaimer text, eight nullable Int flags and two
 * anti-theft chain strings) and makes them Parcelable. writeToParcel and the Parcel constructor
 * must use the same order: the string list, the disclaimer string, eight flag pairs, then the two
 * strings. CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable

data class Configs(
    val ashNodeId: List<String>?,
    val disclaimerContent: String?,
    val isDisclaimer: Int?,
    val canLike: Int?,
    val canComment: Int?,
    val copypaste: Int?,
    val continuousLike: Int?,
    val groupReadDataShow: Int?,
    val logOnLike: Int?,
    val readDataShow: Int?,
    //防盗链需要的参数
    val antiTheftChainAddress: String?,
    val antiTheftChainKey: String?
) : Parcelable {
    // Each nullable Int is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Fields are written in declaration order, so adding, removing or reordering one needs the
     * same change in the Parcel constructor, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ashNodeId)
        parcel.writeString(disclaimerContent)
        // Example: isDisclaimer = 5 writes 1 then 5, while null writes only 0, so the reader reads
        // the second int only when the flag is nonzero.
        isDisclaimer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        canLike?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        canComment?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        copypaste?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        continuousLike?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        groupReadDataShow?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        logOnLike?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        readDataShow?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Written last, matching the two final readString calls in the constructor.
        parcel.writeString(antiTheftChainAddress)
        parcel.writeString(antiTheftChainKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Configs> {
        override fun createFromParcel(parcel: Parcel): Configs {
            return Configs(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Configs?> {
            return arrayOfNulls(size)
        }
    }

}
