/*
 * Gson model for one page of list data, accepting either totalPage/dataList or pages/records keys.
 */
package com.welmenia.media.style.model

import com.google.gson.annotations.SerializedName

data class ListPagedModel(
    @SerializedName(alternate = ["pages"], value = "totalPage")
    val totalPage: String?,
    @SerializedName(alternate = ["records"], value = "dataList")
    val dataList: List<DataListModel>?
)
