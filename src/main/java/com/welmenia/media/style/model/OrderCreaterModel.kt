/*
 * Carries order creation data as a Parcelable: product, count, points prices, stock and receiver
 * details.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product id and the receiver name, phone and address must be non-null when it is built; the
 * other strings may be null.
 */
@Parcelize
data class OrderCreaterModel(
    val count: Int,
    val integralAmount: Int,
    val integralTotalPrice: Int,
    val productCover: String?,
    val productId: String,
    val productName: String?,
    val productType: Int,
    val receiverAddress: String,
    val receiverName: String,
    val receiverPhone: String,
    val userId:String?,
    val stock: Int,
) :Parcelable
