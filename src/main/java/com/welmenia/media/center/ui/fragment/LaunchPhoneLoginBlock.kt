/*
 * Starts phone-login result collection in the fragment's lifecycleScope, so it is cancelled when
 * that lifecycle is destroyed.
 */
package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LaunchPhoneLoginBlock(private val fragment: CheckPhoneAndLoginFragment) {
    operator fun invoke() {
        fragment.lifecycleScope.launch {
            PhoneLoginCollectBlock(fragment)()
        }
    }
}
