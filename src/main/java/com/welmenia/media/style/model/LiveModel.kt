/*
 * Carries one component's list of ChannelModel entries as a Parcelable, with its totals kept as
 * strings.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveModel(
    val componentType: Int,
    var dataList: MutableList<ChannelModel>,
    val name: String,
    val total: String,
    val totalPage: String
) :Parcelable
