/*
 * Collects the auth code flow from the fragment's view model and puts each received code into the
 * code field, but only in debug builds.
 */
package com.welmenia.media.center.ui.fragment

import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class PhoneLoginFragmentInitClosure1x7x1(
    private val fragment: PhoneLoginFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewMode.authCode().collect { authCode ->
            // Debug builds fill the received code in automatically
            if (AppUtils.isAppDebug()) fragment.binding.loginEtCode.setText(authCode?.authCode)
        }
    }
}
