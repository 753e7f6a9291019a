/*
 * On each countdown tick, calls checkCodeStatus and then shows the whole seconds left on the code
 * button.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R

internal class TimerTickBlock(private val fragment: CheckPhoneAndLoginFragment, private val millisUntilFinished: Long) {
    operator fun invoke() {
        fragment.checkCodeStatus()
        fragment.binding.loginBtnCode.text = String.format(
            fragment.getString(R.string.has_send_s),
            millisUntilFinished / 1000
        )//更新按钮上的剩余秒数
    }
}
