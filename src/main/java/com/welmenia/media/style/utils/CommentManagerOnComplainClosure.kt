/*
 * Calls startCenterUserFeedBack with CommentManagerOnComplainClosure1x1 each time this no-argument
 * callback is invoked.
 */
package com.welmenia.media.style.utils

import com.welmenia.media.provider.center.startCenterUserFeedBack

internal object CommentManagerOnComplainClosure : () -> Unit {

    override fun invoke() {
        startCenterUserFeedBack(CommentManagerOnComplainClosure1x1)
    }
}
