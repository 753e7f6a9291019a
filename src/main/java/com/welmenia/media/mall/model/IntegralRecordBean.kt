/*
 * Holds one integral record: its integralValue and dataSource codes, the related content and user
 * ids, and creation and update times, all non-null.
 */
package com.welmenia.media.mall.model

data class IntegralRecordBean(
    var contentId: String,
    var createTime: String,
    var createUser: String,
    var dataSource: Int,
    var id: String,
    var integralValue: Int,
    var updateTime: String,
    var userId: String
)
