/*
 * Suspending block that collects the view model's checkAccount flow and passes each value to a
 * PhoneCheckCollector for this fragment.
 */
package com.welmenia.media.center.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 已注册手机校验观察者。
 */
internal class ForgetPasswordFragmentInitViewClosure1x5x1(
    private val fragment: ForgetPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.checkAccount().collect(PhoneCheckCollector(fragment))
    }
}
