/*
 * Holds the settings of one styled page component, read from JSON through Gson and handed between
 * Android components as a Parcelable. ComponentStyleModel carries identifiers, list-position flags
 * and an expand/collapse status, and nests a PropValueModel with the display switches and content
 * lists. Both classes write their own parcel format by hand, so each writeToParcel and its
 * matching Creator.createFromParcel must handle the same fields in the same order. Nullable values
 * other than strings get a 0/1 presence flag first, and lists add a size after the flag, followed
 * by the elements.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType
import kotlinx.parcelize.parcelableCreator

/**
 * The mutable fields itemViewType, lastItem, firstItem and isFiniteMoreList can be changed after
 * construction and are parcelled with whatever value they hold at write time. The status from
 * ExpandableStatusFix is not parcelled, so an instance restored from a Parcel reports
 * STATUS_EXPAND until status is set again.
 */
data class ComponentStyleModel(
    val componentCode: String,
    val nodeId: String?,
    val propValue: PropValueModel,
    val sortNum: String?,
    val nodeComponentId: String?,
    var itemViewType: String?,
    var lastItem: Boolean = false,
    var firstItem: Boolean = false,
    var isFiniteMoreList: Boolean = false
) : Parcelable, ExpandableStatusFix {
    /**
     * Declared in the class body, not in the constructor, so the generated equals, hashCode, copy
     * and toString ignore it; null means no status has been assigned.
     */
    private var statusValue: StatusType? = null

    // Falls back to the expanded state until a status has been set
    override var status: StatusType
        get() = statusValue ?: StatusType.STATUS_EXPAND
        set(value) {
            statusValue = value
        }

    /**
     * Returns the first dataList entry, or null both when dataList is null and when it is empty,
     * so callers need not check the list themselves.
     */
    val singleModel: DataListModel?
        get() = propValue.dataList?.getOrNull(0)

    /**
     * Gson fills each property from the JSON key of the same name, except the four leader fields,
     * which take their values from the keys name, position, image and description. Non-null
     * Booleans and activeIdx get their default values when the key is absent. applyMarquees and
     * applyCharts are var so they can be replaced after parsing.
     */
    data class PropValueModel(
        val dataList: List<DataListModel>?,
        val nickName: String?,
        val showAuthor: Boolean,
        val showComments: Boolean,
        val showLikes: Boolean,
        val showPageViews: Boolean,
        val showPublishTime: Boolean,
        val showShare: Boolean,
        val styleType: String?,
        val listTitle: String?,
        val isSlide: Boolean,
        val rowCount: String?,
        val showListTitle: Boolean?,
        val showItemTitle: Boolean,
        val showMore: Boolean?,
        val children: List<LiveModel>?,
        val activeIdx: Int,
        val columns: List<Column>?,
        val total: String?,
        val limits: String?,
        val styleList: List<Style>?,
        val settledImg: String?,
        val totalPage: String?,
        @SerializedName("name")
        val leaderName: String?,
        @SerializedName("position")
        val leaderPosition: String?,
        @SerializedName("image")
        val leaderImage: String?,
        @SerializedName("description")
        val leaderDescription: String?,
        val itemTitlePosition: String?,
        val imgRatio: String?,
        val itemTitleRowCountType: String?,
        val showLocation: Boolean,
        val showInteraction: Boolean,
        val labelList: List<LabelModel>?,
        val hotLabelList: List<LabelModel>?,
        val isTopic: Boolean,
        val suspensionMode: Int?,
        val beforeDeploymentImage: String?,
        val afterDeploymentImage: String?,
        val jumpType: String?,
        val jumpId: String?,
        val jumpContentType: String?,
        var applyMarquees: List<MarqueeModel>?,
        val showMarquee: Boolean,
        var applyCharts: PieChartModel?,
        val showPieChart: Boolean,
        val recommendTypes: List<String>?,
        val batchCode: String?,
        val showEntry: Boolean?,
        val showEntryName: Boolean?,
        val backgroundList: List<BackgroundImageModel>?
    ) : Parcelable {
        // Maps the row-count type to a line count: a null type or "2" gives 3, and any other
        // string, for example "1", gives 2.
        val titleRowCount
            get() = if (itemTitleRowCountType == null || itemTitleRowCountType == "2") {
                3
            } else {
                2
            }

        // Returning 0 declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // The order of writes here is the wire format. createFromParcel reads back in exactly this
        // order, so a field added, removed or moved must be changed at the same position in both
        // methods, or every later read shifts and returns wrong values.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // List encoding: null writes a single 0, and a list of two items writes 1, 2, then
            // both items, so an empty list (1, 0) reads back as an empty list, not as null.
            if (null == dataList) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(dataList.size)
                for (data in dataList) {
                    data.writeToParcel(dest, flags)
                }
            }
            // writeString and readString carry null themselves, so string fields need no presence
            // flag.
            dest.writeString(nickName)
            dest.writeInt(if (showAuthor) 1 else 0)
            dest.writeInt(if (showComments) 1 else 0)
            dest.writeInt(if (showLikes) 1 else 0)
            dest.writeInt(if (showPageViews) 1 else 0)
            dest.writeInt(if (showPublishTime) 1 else 0)
            dest.writeInt(if (showShare) 1 else 0)
            dest.writeString(styleType)
            dest.writeString(listTitle)
            dest.writeInt(if (isSlide) 1 else 0)
            dest.writeString(rowCount)
            // A nullable Boolean needs two ints to keep three states: null writes 0, true writes
            // 1, 1, and false writes 1, 0.
            if (null == showListTitle) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showListTitle) 1 else 0)
            }
            dest.writeInt(if (showItemTitle) 1 else 0)
            if (null == showMore) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showMore) 1 else 0)
            }

            if (null == children) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(children.size)
                for (child in children) {
                    child.writeToParcel(dest, flags)
                }
            }

            // activeIdx is a plain Int and always takes exactly one int slot, with no flag.
            dest.writeInt(activeIdx)

            if (null == columns) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(columns.size)
                for (column in columns) {
                    column.writeToParcel(dest, flags)
                }
            }

            dest.writeString(total)
            dest.writeString(limits)

            if (null == styleList) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(styleList.size)
                for (style in styleList) {
                    style.writeToParcel(dest, flags)
                }
            }
            dest.writeString(settledImg)
            dest.writeString(totalPage)
            dest.writeString(leaderName)
            dest.writeString(leaderPosition)
            dest.writeString(leaderImage)
            dest.writeString(leaderDescription)
            dest.writeString(itemTitlePosition)
            dest.writeString(imgRatio)
            dest.writeString(itemTitleRowCountType)
            dest.writeInt(if (showLocation) 1 else 0)
            dest.writeInt(if (showInteraction) 1 else 0)
            if (null == labelList) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(labelList.size)
                for (label in labelList) {
                    label.writeToParcel(dest, flags)
                }
            }

            if (null == hotLabelList) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(hotLabelList.size)
                for (hotLabel in hotLabelList) {
                    hotLabel.writeToParcel(dest, flags)
                }
            }

            dest.writeInt(if (isTopic) 1 else 0)

            // Nullable Int follows the same flag scheme; a value of 5 is written as 1, 5 and null
            // as 0.
            if (null == suspensionMode) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(suspensionMode)
            }

            dest.writeString(beforeDeploymentImage)
            dest.writeString(afterDeploymentImage)
            dest.writeString(jumpType)
            dest.writeString(jumpId)
            dest.writeString(jumpContentType)
            // applyMarquees is a var property, so Kotlin cannot smart-cast it after the null
            // check, which is why the code asserts it with !!.
            if (null == applyMarquees) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(applyMarquees!!.size)
                for (applyMarquee in applyMarquees!!) {
                    applyMarquee.writeToParcel(dest, flags)
                }
            }
            dest.writeInt(if (showMarquee) 1 else 0)

            // applyCharts is a single object, so only the presence flag precedes it, with no size.
            if (null == applyCharts) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                applyCharts!!.writeToParcel(dest, flags)
            }
            dest.writeInt(if (showPieChart) 1 else 0)

            // writeStringList encodes null itself and createStringArrayList reads it back as null,
            // so no separate flag is written here.
            dest.writeStringList(recommendTypes)

            dest.writeString(batchCode)

            if (null == showEntry) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showEntry) 1 else 0)
            }

            if (null == showEntryName) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showEntryName) 1 else 0)
            }

            // backgroundList is the last value written, and the Creator reads it last.
            if (null == backgroundList) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(backgroundList.size)
                for (background in backgroundList) {
                    background.writeToParcel(dest, flags)
                }
            }
        }

        // Rebuilds a PropValueModel by reading values in the order writeToParcel wrote them. Each
        // readInt or readString consumes the next slot, so the local variables must stay in this
        // sequence even though the constructor call below lists them by position.
        class Creator : Parcelable.Creator<PropValueModel> {
            override fun createFromParcel(parcel: Parcel): PropValueModel {
                // The presence flag is read first; only when it is non-zero does a size follow, so
                // a 0 flag moves straight on to nickName.
                val dataList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is created with the written size as its capacity, and exactly that
                    // many elements are then read.
                    val list = ArrayList<DataListModel>(size)
                    for (i in 0 until size) {
                        // parcelableCreator from kotlinx.parcelize looks up the CREATOR of
                        // DataListModel, so the element is decoded by that class's own reader.
                        list.add(parcelableCreator<DataListModel>().createFromParcel(parcel))
                    }
                    list
                }
                val nickName = parcel.readString()
                val showAuthor = parcel.readInt() != 0
                val showComments = parcel.readInt() != 0
                val showLikes = parcel.readInt() != 0
                val showPageViews = parcel.readInt() != 0
                val showPublishTime = parcel.readInt() != 0
                val showShare = parcel.readInt() != 0
                val styleType = parcel.readString()
                val listTitle = parcel.readString()
                val isSlide = parcel.readInt() != 0
                val rowCount = parcel.readString()
                // The second readInt runs only when the flag is non-zero, matching the writer,
                // which emits the value only for a non-null Boolean.
                val showListTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val showItemTitle = parcel.readInt() != 0
                val showMore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val children = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<LiveModel>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<LiveModel>().createFromParcel(parcel))
                    }
                    list
                }
                val activeIdx = parcel.readInt()
                val columns = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Column>(size)
                    for (i in 0 until size) {
                        // Column, Style, LabelModel and BackgroundImageModel elements are decoded
                        // through their CREATOR fields directly, not through parcelableCreator.
                        list.add(Column.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val total = parcel.readString()
                val limits = parcel.readString()
                val styleList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Style>(size)
                    for (i in 0 until size) {
                        list.add(Style.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val settledImg = parcel.readString()
                val totalPage = parcel.readString()
                val leaderName = parcel.readString()
                val leaderPosition = parcel.readString()
                val leaderImage = parcel.readString()
                val leaderDescription = parcel.readString()
                val itemTitlePosition = parcel.readString()
                val imgRatio = parcel.readString()
                val itemTitleRowCountType = parcel.readString()
                val showLocation = parcel.readInt() != 0
                val showInteraction = parcel.readInt() != 0
                val labelList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<LabelModel>(size)
                    for (i in 0 until size) {
                        list.add(LabelModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val hotLabelList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<LabelModel>(size)
                    for (i in 0 until size) {
                        list.add(LabelModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val isTopic = parcel.readInt() != 0
                // A flag of 0 yields null without reading another int; otherwise the next int is
                // the stored value.
                val suspensionMode = if (parcel.readInt() == 0) null else parcel.readInt()
                val beforeDeploymentImage = parcel.readString()
                val afterDeploymentImage = parcel.readString()
                val jumpType = parcel.readString()
                val jumpId = parcel.readString()
                val jumpContentType = parcel.readString()
                val applyMarquees = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<MarqueeModel>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<MarqueeModel>().createFromParcel(parcel))
                    }
                    list
                }
                val showMarquee = parcel.readInt() != 0
                // Reads the chart object only when its flag is 1, matching the single flag written
                // before it.
                val applyCharts = if (parcel.readInt() == 0) null else parcelableCreator<PieChartModel>().createFromParcel(parcel)
                val showPieChart = parcel.readInt() != 0
                // Returns null when writeStringList was given null, so recommendTypes keeps its
                // null or empty distinction.
                val recommendTypes = parcel.createStringArrayList()
                val batchCode = parcel.readString()
                val showEntry = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val showEntryName = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val backgroundList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<BackgroundImageModel>(size)
                    for (i in 0 until size) {
                        list.add(BackgroundImageModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Arguments are positional and must follow the constructor's property order, not
                // the read order. Here the two orders happen to match, so a reordering of the
                // constructor needs this call updated too.
                return PropValueModel(
                    dataList, nickName, showAuthor, showComments, showLikes, showPageViews,
                    showPublishTime, showShare, styleType, listTitle, isSlide, rowCount, showListTitle,
                    showItemTitle, showMore, children, activeIdx, columns, total, limits, styleList,
                    settledImg, totalPage, leaderName, leaderPosition, leaderImage, leaderDescription,
                    itemTitlePosition, imgRatio, itemTitleRowCountType, showLocation, showInteraction,
                    labelList, hotLabelList, isTopic, suspensionMode, beforeDeploymentImage,
                    afterDeploymentImage, jumpType, jumpId, jumpContentType, applyMarquees, showMarquee,
                    applyCharts, showPieChart, recommendTypes, batchCode, showEntry, showEntryName,
                    backgroundList
                )
            }

            /**
             * Supplies typed arrays for Parcel's array helpers; the slots start as null.
             */
            override fun newArray(size: Int): Array<PropValueModel?> {
                return arrayOfNulls(size)
            }
        }

        // @JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for a
        // Parcelable's creator.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PropValueModel> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * propValue is written inline, between nodeId and sortNum, using its own format, so the outer
     * reader must decode it at that same point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(componentCode)
        dest.writeString(nodeId)
        propValue.writeToParcel(dest, flags)
        dest.writeString(sortNum)
        dest.writeString(nodeComponentId)
        dest.writeString(this.itemViewType)
        dest.writeInt(if (this.lastItem) 1 else 0)
        dest.writeInt(if (this.firstItem) 1 else 0)
        dest.writeInt(if (this.isFiniteMoreList) 1 else 0)
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so these reads happen in the same
     * order writeToParcel wrote the values. componentCode is asserted non-null, so a parcel
     * holding null there throws NullPointerException.
     */
    class Creator : Parcelable.Creator<ComponentStyleModel> {
        override fun createFromParcel(parcel: Parcel): ComponentStyleModel {
            return ComponentStyleModel(
                parcel.readString()!!,
                parcel.readString(),
                PropValueModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ComponentStyleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentStyleModel> = Creator()
    }
}
