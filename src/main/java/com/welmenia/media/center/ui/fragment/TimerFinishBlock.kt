/*
 * When the countdown ends, calls checkCodeStatus and then labels the code button with get_agin.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R

internal class TimerFinishBlock(private val fragment: CheckPhoneAndLoginFragment) {
    operator fun invoke() {
        fragment.checkCodeStatus()
        fragment.binding.loginBtnCode.setText(R.string.get_agin)
    }
}
