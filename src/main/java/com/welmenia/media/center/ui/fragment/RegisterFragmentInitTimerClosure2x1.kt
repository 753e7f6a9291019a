/*
 * Runs when the countdown finishes: it refreshes the button through checkCodeStatus, then restores
 * its label to get_agin.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentInitTimerClosure2x1(
    private val fragment: RegisterFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkCodeStatus()
        // The label is set after checkCodeStatus, in the same order as the per-tick update.
        fragment.binding.loginBtnCode.setText(R.string.get_agin)
    }
}
