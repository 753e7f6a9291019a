/*
 * A parcelable bottom menu entry holding a list of BottomTabModel columns plus a component code
 * and a node id. Columns are written with writeParcelable, which stores each item's class name.
 * The creator therefore reads them back with readParcelable and a class loader. A 0/1 marker and
 * the size come first, and then the two strings in the same order on both sides.
 */
package com.welmenia.media.main.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.style.model.BottomTabModel
import java.util.ArrayList

data class BottomModel(val columns: ArrayList<BottomTabModel>?,
                       val componentCode: String?,
                       val nodeId: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (columns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(columns.size)
            columns.forEach {
                // writeParcelable also writes a null item, which the read loop accepts.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(componentCode)
        parcel.writeString(nodeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BottomModel {
            return BottomModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.run {
                        val length = readInt()
                        // null entries are kept as read, without failing
                        val result = ArrayList<BottomTabModel?>(length)
                        repeat(length) {
                            // BottomModel's class loader resolves the class name that
                            // writeParcelable stored for each column.
                            val item = parcel.readParcelable<BottomTabModel>(BottomModel::class.java.classLoader)
                            result.add(item)
                        }
                        // The cast is unchecked and only changes the static type, so any null
                        // items stay in the list.
                        result as ArrayList<BottomTabModel>
                    }
                },
                parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for Android's typed-array creation.
         */
        override fun newArray(size: Int): Array<BottomModel?> {
            return arrayOfNulls(size)
        }
    }
}
