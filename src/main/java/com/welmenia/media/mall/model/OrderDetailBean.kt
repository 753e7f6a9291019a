/*
 * Holds the details of one order: the product, integral amounts, receiver, express number, status
 * and timestamps.
 */
package com.welmenia.media.mall.model

/**
 * Every field, counts and prices included, is a nullable String, so callers must null-check and
 * parse before doing arithmetic.
 */
data class OrderDetailBean(
    var count: String?,
    var createTime: String?,
    var createUser: String?,
    var expressNo: String?,
    var id: String?,
    var integralAmount: String?,
    var integralTotalPrice: String?,
    var no: String?,
    var orderCreateTime: String?,
    var orderSendTime: String?,
    var productCover: String?,
    var productId: String?,
    var productName: String?,
    var productType: String?,
    var receiverAddress: String?,
    var receiverName: String?,
    var receiverPhone: String?,
    var status: String?,
    var updateTime: String?,
    var updateUser: String?,
    var userId: String?
)
