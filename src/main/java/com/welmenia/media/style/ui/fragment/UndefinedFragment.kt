/*
 * Shows an upgrade button whose throttled click starts a coroutine that collects the app-upgrade
 * flow from DefaultApi. Failures and results without an Android update produce a toast, and every
 * emitted result is passed to UpgradeCompat.updateProgress.
 */
package com.welmenia.media.style.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.databinding.FragmentUndefinedBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.UpgradeCompat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UndefinedFragment : BaseFragment(R.layout.fragment_undefined) {

    private val binding by viewBinding<FragmentUndefinedBinding>()

    override fun init() {
        binding.btnUpgrade.drawableBackground()
        // Each accepted click launches a separate collection in lifecycleScope, which cancels it
        // when the fragment's lifecycle is destroyed.
        binding.btnUpgrade.throttleClick {
            lifecycleScope.launch {
                // Query for an app update; tell the user when none is available
                DefaultApi.getAppUpgrade().catch {
                    // Placed before onEach, this catch handles only failures from getAppUpgrade;
                    // exceptions thrown in onEach or the collector are not caught here.
                    toast(toText(R.string.str_upgrade_not_check_info))
                }.onEach {
                    // Any value other than true takes the else branch.
                    when (it.isAndroidToUpdate) {
                        true -> Unit
                        else -> {
                            // This only shows a message and does not drop the item, so it still
                            // reaches updateProgress below.
                            longToast(toText(R.string.str_upgrade_not_check_info))
                        }
                    }
                }.filterNotNull().collectLatest {
                    // collectLatest cancels this call if a newer item arrives; requireContext
                    // throws if the fragment is no longer attached.
                    UpgradeCompat.instance.updateProgress(requireContext(), it)
                }
            }
        }
    }
}
