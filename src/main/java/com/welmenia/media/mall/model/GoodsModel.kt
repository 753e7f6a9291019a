/*
 * Product data for the integral mall, parcelable so it can travel between screens.
 */
package com.welmenia.media.mall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsModel(
    val coverUrl: String?,
    val id: String,
    val integralAmount: Int,
    val intro: String?,
    val isTop: Int,
    var name: String,
    val productStatus: Int,
    val productType: Int,
    val saleCount: Int,
    val stock: Int,
    val productImageList: List<String>,
) : Parcelable
