/*
 * Updates the code button for one countdown tick. It calls checkCodeStatus first, then sets the
 * label to the remaining time using the has_send_s format string.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import kotlinx.coroutines.CoroutineScope

/**
 * 设置按钮为读取秒数状态
 */
internal class PhoneLoginFragmentInitTimerClosure1x1(
    private val fragment: PhoneLoginFragment,
    private val time: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkCodeStatus()
        // The time value is passed to the format string unchanged, with no unit conversion.
        fragment.binding.loginBtnCode.text = String.format(fragment.getString(R.string.has_send_s), time)
    }
}
