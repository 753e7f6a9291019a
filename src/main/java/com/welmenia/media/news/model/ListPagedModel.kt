/*
 * Holds one paged result: a page count and its DataListModel items.
 */
package com.welmenia.media.news.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welmenia.media.style.model.DataListModel
import kotlinx.parcelize.Parcelize

/**
 * Gson also accepts "pages" for totalPage and "records" for dataList as JSON keys.
 */
@Parcelize
data class ListPagedModel(
    @SerializedName(value = "totalPage", alternate = ["pages"])
    val totalPage:String?,
    @SerializedName(value = "dataList", alternate = ["records"])
    val dataList:List<DataListModel>?
): Parcelable{
}
