/*
 * Callback that writes the received group follow flag into the held detail model; nothing else
 * changes.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.HeadLineDetailModel

/**
 * 同步圈子关注状态到详情数据
 */
internal class HeadLineDetailActivityInitViewsClosure2(private val data: HeadLineDetailModel) : (Boolean) -> Unit {
    override fun invoke(groupIsFans: Boolean) {
        data.groupIsFans = groupIsFans
    }
}
