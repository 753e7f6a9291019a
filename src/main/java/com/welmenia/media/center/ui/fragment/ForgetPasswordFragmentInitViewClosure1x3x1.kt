/*
 * Suspending block that collects the view model's authCode flow, handing each value to
 * ForgetPasswordFragmentInitViewClosure1x3x1x1 built for the same fragment.
 */
package com.welmenia.media.center.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 验证码观察者。
 */
internal class ForgetPasswordFragmentInitViewClosure1x3x1(
    private val fragment: ForgetPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.authCode().collect(ForgetPasswordFragmentInitViewClosure1x3x1x1(fragment))
    }
}
