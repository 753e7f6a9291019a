/*
 * Immutable value pairing a payment's success flag with a nullable integral total price kept as
 * text.
 */
package com.welmenia.media.mall.model

data class PayResultModel(
    val integralTotalPrice: String?,
    val isSuccess: Boolean
)
