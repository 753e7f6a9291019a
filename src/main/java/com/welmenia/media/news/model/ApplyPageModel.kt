/*
 * Holds an apply page's marquee list, pie chart and paged list, mapped by Gson from the keys
 * marquee, pieChart and page, and moves it through Android Parcels by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order: marquee flag with count and items, then
 * the chart, then the page flag and body.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.welmenia.media.style.model.MarqueeModel
import com.welmenia.media.style.model.PieChartModel

data class ApplyPageModel(
    @SerializedName("marquee")
    val applyMarquees: List<MarqueeModel>?,
    @SerializedName("pieChart")
    val applyCharts: PieChartModel?,
    @SerializedName("page")
    val applyPage: ListPagedModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag tells the reader whether a list follows; for example, two marquees
        // write 1, 2, then both items.
        if (applyMarquees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applyMarquees.size)
            applyMarquees.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(applyCharts, flags)
        if (applyPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The page body is written inline with no class name, so the reader rebuilds it
            // through ListPagedModel's creator.
            applyPage.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ApplyPageModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ApplyPageModel {
            val marquees = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<MarqueeModel?>(size).apply {
                    val classLoader = ApplyPageModel::class.java.classLoader
                    for (i in 0 until size) {
                        add(parcel.readParcelable(classLoader))
                    }
                }
            }
            return ApplyPageModel(
                marquees as List<MarqueeModel>?,
                parcel.readParcelable(ApplyPageModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<ListPagedModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApplyPageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances.
         */
        @JvmField
        val CREATOR = Creator() as Parcelable.Creator<ApplyPageModel>
    }
}
