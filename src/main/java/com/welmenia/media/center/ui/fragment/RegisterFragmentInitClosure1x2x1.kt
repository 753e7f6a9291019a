/*
 * Suspending block that collects the view model's getProtocol(3) flow, handing each value to
 * RegisterFragmentInitClosure1x2x1x1 for this fragment.
 */
package com.welmenia.media.center.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentInitClosure1x2x1(
    private val fragment: RegisterFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling scope is cancelled.
        fragment.viewModel.getProtocol(3).collect(RegisterFragmentInitClosure1x2x1x1(fragment))
    }
}
