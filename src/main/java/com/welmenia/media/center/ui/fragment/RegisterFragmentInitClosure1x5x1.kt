/*
 * Collects the view model's authCode flow until the calling scope is cancelled, and uses each
 * emission only in debuggable builds.
 */
package com.welmenia.media.center.ui.fragment

import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentInitClosure1x5x1(
    private val fragment: RegisterFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.authCode().collect {
            // 调试包自动填入验证码
            if (AppUtils.isAppDebug()) {
                // A null result or null authCode clears the field, because TextView treats null
                // text as empty.
                fragment.binding.loginEtCode.setText(it?.authCode)
            }
        }
    }
}
