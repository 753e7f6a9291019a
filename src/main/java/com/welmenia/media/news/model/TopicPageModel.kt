/*
 * Defines a nested topic-page tree, where a topic holds child subjects and a content page, the
 * page holds records, and records can hold child subjects again, and lets Android flatten it into
 * a Parcel and rebuild it. Each class's writeToParcel writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order. A nullable object, list or Int is preceded by an
 * int flag: 0 for null, 1 for present. A list also carries its size. Outer types call the nested
 * types' writers and CREATORs, so reordering or adding a field must change the writer and reader
 * of that same class together.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the tree; subjectId is the only non-null property, and its reader enforces that with a
 * non-null assertion.
 */
data class TopicPageModel (
    val childSubjectList: List<ChildSubject>?,
    val contentPageList: ContentPageList?,
    val image: String?,
    val subjectId: String,
    val title: String?,
    val shareUrl: String?,
    val shareImageUrl: String?,
    val shareTitle: String?,
    val shareDescription: String?,
    val subjectType:Int?,
    val subjectStyle:Int?
):Parcelable{
    /**
     * One page of records; current and pages are plain ints with no flag, so they are always
     * written.
     */
    data class ContentPageList(
        val current: Int, val pages: Int, val records: List<Record>?
    ) : Parcelable {

        /**
         * Layout is current, pages, flag, then size and records when present. For example, current
         * 1, pages 3 and two records give ints 1, 3, 1, 2, followed by two Record blocks. With
         * null records the layout is 1, 3, 0. An empty list writes flag 1 and size 0 and comes
         * back as an empty list rather than null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(current)
            parcel.writeInt(pages)
            if (records == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(records!!.size)
                for (record in records) {
                    record.writeToParcel(parcel, flags)
                }
            }
        }
        /**
         * Returns 0 because no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentPageList> = object : Parcelable.Creator<ContentPageList> {
                override fun createFromParcel(parcel: Parcel): ContentPageList {
                    val current = parcel.readInt()
                    val pages = parcel.readInt()
                    // The flag must be read before the size, mirroring the writer; reading in any
                    // other order shifts every later field.
                    val records = if (parcel.readInt() == 0) null else {
                        val listSize = parcel.readInt()
                        // Presizes the list to the count written by writeToParcel, then reads that
                        // many Record blocks one after another.
                        val recordList = ArrayList<Record>(listSize)
                        for (i in 0 until listSize) {
                            recordList.add(Record.CREATOR.createFromParcel(parcel))
                        }
                        recordList
                    }
                    return ContentPageList(current, pages, records)
                }

                override fun newArray(size: Int): Array<ContentPageList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Item within a page; contentId is the only non-null property, and every other field may be
     * null.
     */
    data class Record(
        val contentId: String,
        val contentImage: String?,
        val contentTitle: String?,
        val contentType: String?,
        val newsType: String?,
        val publishTime: String?,
        val shareUrl: String?,
        val subjectId: String?,
        val viewCount: String?,
        val childSubjectList: List<ChildSubject>?,
        val videoDuration: String?,
        val liveStatus: String?,
    ) : Parcelable {
        /**
         * Builds a record that carries only child subjects; every String property is set to an
         * empty string rather than null.
         */
        constructor(childSubjectList: List<ChildSubject>?) : this("", "", "", "", "", "", "", "", "", childSubjectList,"","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentId)
            parcel.writeString(contentImage)
            parcel.writeString(contentTitle)
            parcel.writeString(contentType)
            parcel.writeString(newsType)
            parcel.writeString(publishTime)
            parcel.writeString(shareUrl)
            parcel.writeString(subjectId)
            parcel.writeString(viewCount)
            // The child-subject list sits between viewCount and videoDuration, so the reader in
            // CREATOR must take the flag and the list at that same position.
            if (childSubjectList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(childSubjectList!!.size)
                for (childSubjectItem in childSubjectList) {
                    childSubjectItem.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(videoDuration)
            parcel.writeString(liveStatus)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    // Arguments are read in constructor order; the first readString is asserted
                    // non-null, so a parcel holding a null contentId throws NullPointerException.
                    return Record(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // Read only when the flag was 1; each ChildSubject is read in place,
                            // which may recursively read a ContentPageList and its Records.
                            val listSize = parcel.readInt()
                            val childSubjectList = ArrayList<ChildSubject>(listSize)
                            for (i in 0 until listSize) {
                                childSubjectList.add(ChildSubject.CREATOR.createFromParcel(parcel))
                            }
                            childSubjectList
                        },
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sub-topic entry; isSelected is a mutable var that defaults to false and is also carried
     * through the parcel.
     */
    data class ChildSubject(
        val contentPageList: ContentPageList?,
        val image: String?,
        val subjectId: String,
        val title: String?,
        val batchCode: String?,
        var isSelected:Boolean? = false
    ) : Parcelable {

        /**
         * The optional content page comes first, with a flag, and is followed by the strings and
         * then isSelected.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (contentPageList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                contentPageList.writeToParcel(parcel, flags)
            }
            parcel.writeString(image)
            parcel.writeString(subjectId)
            parcel.writeString(title)
            parcel.writeString(batchCode)
            // A nullable Boolean is encoded as a flag plus 0 or 1. Null writes 0, true writes 1
            // then 1, and false writes 1 then 0.
            if (isSelected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSelected == true) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChildSubject> = object : Parcelable.Creator<ChildSubject> {
                override fun createFromParcel(parcel: Parcel): ChildSubject {
                    // The last argument reverses that encoding: flag 0 gives null, otherwise any
                    // nonzero value gives true.
                    return ChildSubject(
                        if (parcel.readInt() == 0) null else ContentPageList.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ChildSubject?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Field order is child subjects (flag, size, items), content page (flag, body), seven strings,
     * then subjectType and subjectStyle, each with a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (childSubjectList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childSubjectList!!.size)
            for (childSubject in childSubjectList) {
                childSubject.writeToParcel(parcel, flags)
            }
        }
        if (contentPageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentPageList.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(subjectId)
        parcel.writeString(title)
        parcel.writeString(shareUrl)
        parcel.writeString(shareImageUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareDescription)
        // A nullable Int becomes a flag plus value. For example, subjectType 3 writes 1 then 3,
        // and null writes only 0.
        if (subjectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectType!!)
        }
        if (subjectStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectStyle!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicPageModel> =
            object : Parcelable.Creator<TopicPageModel> {
                // Mirrors writeToParcel's order argument by argument. The two trailing expressions
                // each read a flag before deciding whether to read an Int.
                override fun createFromParcel(parcel: Parcel): TopicPageModel {
                    return TopicPageModel(
                        if (parcel.readInt() == 0) null else {
                            // The size follows the presence flag, and then each ChildSubject is
                            // rebuilt by its own CREATOR.
                            val listSize = parcel.readInt()
                            val childSubjectList = ArrayList<ChildSubject>(listSize)
                            for (i in 0 until listSize) {
                                childSubjectList.add(ChildSubject.CREATOR.createFromParcel(parcel))
                            }
                            childSubjectList
                        },
                        if (parcel.readInt() == 0) null else ContentPageList.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Supplies a null-filled typed array when the framework asks for an array of this
                // type.
                override fun newArray(size: Int): Array<TopicPageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
