/*
 * Ends the countdown state of the code button. It calls checkCodeStatus, then sets the label to
 * the get_agin string.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import kotlinx.coroutines.CoroutineScope

internal class PhoneLoginFragmentInitTimerClosure2x1(
    private val fragment: PhoneLoginFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkCodeStatus()
        fragment.binding.loginBtnCode.setText(R.string.get_agin)
    }
}
