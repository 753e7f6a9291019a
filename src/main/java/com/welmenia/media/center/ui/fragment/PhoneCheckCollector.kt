/*
 * Flow collector that ignores the emitted string and navigates to the reset-password destination,
 * passing the view model's current phone in the arguments.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.os.bundleOf
import com.welmenia.media.center.R
import com.welmenia.media.center.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录手机校验观察者。
 */
internal class PhoneCheckCollector(
    private val fragment: ForgetPasswordFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Runs on every emission, so each value emitted triggers another navigation.
        fragment.requireActivity().navigate(
            R.id.login_reset_password_fragment,
            bundleOf("phone" to fragment.viewModel.phone),
        )
    }
}
