/*
 * A no-argument function object that saves the group id to the user's focus list and toasts the
 * outcome. Only on success does it call the action with true and report a subscription event; on
 * error it shows the failure toast alone.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.tracker.StatisticsManager
import io.reactivex.rxkotlin.subscribeBy

/**
 * 保存关注并提示结果，成功后回调并上报订阅统计
 */
internal class DefaultRepositoryUpdateFollowStateClosure4(
    private val groupId: String,
    private val action: (isFollow: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        DefaultApi.saveUserFocuslist(groupId)
            .subscribeBy(
                onError = {
                    toast(R.string.txt_operation_failed)
                },
                onSuccess = {
                    toast(R.string.txt_operation_successful)
                    action.invoke(true)
                    StatisticsManager.getInstance().trackerAppSubs(true, groupId = groupId)
                }
            )
    }
}
