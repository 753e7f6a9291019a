/*
 * On a result, runs the callback, shows a success toast, then tracks a click whose label depends
 * on relationType.
 */
package com.welmenia.media.style.api

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.tracker.StatisticsManager

internal class UserRelationSaveResultHandler(
    private val action: () -> Unit,
    private val relationType: String,
    private val targetIds: List<String>
) : (String) -> Unit {

    /**
     * The String result is not used.
     */
    override fun invoke(it: String) {
        action.invoke()
        ToastUtils.showShort(R.string.txt_operation_successful.toText())
        // Only "1" and "2" are tracked; any other relationType still gets the toast. If targetIds
        // is empty, null is sent as the id.
        if (relationType == "1") {
            StatisticsManager.getInstance().trackerClick("拉黑", targetIds.firstOrNull())
        } else if (relationType == "2") {
            StatisticsManager.getInstance().trackerClick("屏蔽", targetIds.firstOrNull())
        }
    }
}
