/*
 * Opens the user feedback screen without extra navigation parameters.
 */
package com.welmenia.media.style.ui.activity

import com.welmenia.media.provider.center.startCenterUserFeedBack

internal object CommentDetailActivityOnComplainClosure : () -> Unit {

    override fun invoke() {
        startCenterUserFeedBack {
            // no extra navigation parameters
        }
    }
}
