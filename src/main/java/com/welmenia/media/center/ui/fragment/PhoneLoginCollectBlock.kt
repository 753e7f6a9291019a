/*
 * Suspends while feeding the view model's phoneLogin flow into PhoneLoginCollector, until the flow
 * ends or is cancelled.
 */
package com.welmenia.media.center.ui.fragment

internal class PhoneLoginCollectBlock(private val fragment: CheckPhoneAndLoginFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.phoneLogin().collect(PhoneLoginCollector(fragment))//采集手机号登录结果
    }
}
