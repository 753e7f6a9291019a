/*
 * Makes an id-name pair parcelable and checkable. Only id and name are parcelled, so a recreated
 * instance starts unchecked.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.Checkable

data class MediaParentModel(
        val id: String,
        val name: String
) : Checkable, Parcelable {

    /**
     * Kept outside the constructor, so equals and copy ignore it.
     */
    private var _checked = false
    override fun setChecked(checked: Boolean) {
        _checked = checked
    }

    override fun isChecked() = _checked

    override fun toggle() {
        setChecked(!_checked)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<MediaParentModel> {
        /**
         * Reads in the order writeToParcel wrote; a null string throws.
         */
        override fun createFromParcel(parcel: Parcel) = MediaParentModel(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MediaParentModel?>(size)
    }

    companion object {
        /**
         * Exposed as a static field so Parcelable unmarshalling can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaParentModel> = Creator()
    }
}
