/*
 * When invoked, passes false to the wrapped callback, then tracks an app subscription event for
 * groupId.
 */
package com.welmenia.media.style.api

import com.welmenia.media.style.utils.tracker.StatisticsManager

internal class UnfollowedAction(
    private val action: (Boolean) -> Unit,
    private val groupId: String
) : () -> Unit {
    override fun invoke() {
        action.invoke(false)
        StatisticsManager.getInstance().trackerAppSubs(false, rmid = groupId)
    }
}
