/*
 * Holds one page of comment records, its paging counters and an optional nested page of the same
 * type, and lets it travel through an Android Parcel. writeToParcel and CREATOR must handle fields
 * in the same order, or every later value shifts.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class  ReplyInfoCommentPage(
    var current:Int,
    var hitCount:Boolean,
    var pages:Int,
    var records:List<CommentList>?,
    var size:Int,
    var total:Int,
    var replyInfoCommentPage:ReplyInfoCommentPage?
):Parcelable{

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReplyInfoCommentPage> = object : Parcelable.Creator<ReplyInfoCommentPage> {
            // Nullable fields are preceded by a presence flag; the list also carries its element count
            override fun createFromParcel(parcel: Parcel): ReplyInfoCommentPage = ReplyInfoCommentPage(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<CommentList>().apply { repeat(parcel.readInt()) { add(CommentList.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ReplyInfoCommentPage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        // The reader treats any non-zero int as true.
        parcel.writeInt((if(hitCount) 1 else 0))
        parcel.writeInt(pages)
        // With two records the stream holds 1, then 2, then each record's own data, so
        // CommentList.CREATOR must read back exactly what each element's writeToParcel wrote.
        if(records == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            records!!.let {
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        parcel.writeInt(size)
        parcel.writeInt(total)
        // The nested page is written recursively, so a chain of pages ends at the first null page,
        // marked by a 0.
        if(replyInfoCommentPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            replyInfoCommentPage!!.writeToParcel(parcel, flags)
        }
    }
}
