/*
 * When invoked, passes true to the wrapped callback, then tracks an app subscription event for
 * groupId.
 */
package com.welmenia.media.style.api

import com.welmenia.media.style.utils.tracker.StatisticsManager

internal class FollowedAction(
    private val action: (Boolean) -> Unit,
    private val groupId: String
) : () -> Unit {
    override fun invoke() {
        action.invoke(true)
        StatisticsManager.getInstance().trackerAppSubs(true, rmid = groupId)
    }
}
