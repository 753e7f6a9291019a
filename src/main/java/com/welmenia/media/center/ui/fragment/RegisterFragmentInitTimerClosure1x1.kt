/*
 * Updates the code button on each countdown tick. It first refreshes the button through
 * checkCodeStatus, then writes the remaining seconds into the has_send_s text.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentInitTimerClosure1x1(
    private val fragment: RegisterFragment,
    private val second: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkCodeStatus()
        // String.format uses the default locale and fills the string's placeholder with second.
        fragment.binding.loginBtnCode.text = fragment.getString(R.string.has_send_s).format(second)
    }
}
