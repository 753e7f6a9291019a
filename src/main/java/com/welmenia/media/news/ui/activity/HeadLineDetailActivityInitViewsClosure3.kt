/*
 * Click callback that opens the group's detail screen, passing fixed type codes plus the group id
 * and name read from the model at click time.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.common.startDetails

/**
 * 跳转到圈子详情
 */
internal class HeadLineDetailActivityInitViewsClosure3(private val data: HeadLineDetailModel) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        startDetails(
            "2",
            "24",
            data.groupId,
            null,
            data.groupName
        )
    }
}
