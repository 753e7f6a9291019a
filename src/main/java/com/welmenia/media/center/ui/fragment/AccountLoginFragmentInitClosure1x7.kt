/*
 * Handles a click on the account login screen. It hides the soft keyboard, then stops with a shake
 * of the agreement row if the box is unticked, or with a toast if the view model's phone fails a
 * simple mobile-number check. Only when both checks pass does it launch
 * AccountLoginFragmentInitClosure1x7x1.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import com.welmenia.media.extensions.startShakeAnimation
import kotlinx.coroutines.launch

class AccountLoginFragmentInitClosure1x7(
    private val binding: LoginFragmentAccountBinding,
    private val fragment: AccountLoginFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hideSoftInput(view)
        if (!binding.agreeCheck.isChecked) {
            binding.rlAgree.startShakeAnimation()
            return
        }
        if (!RegexUtils.isMobileSimple(fragment.viewModel.phone)) {
            ToastUtils.showShort(R.string.please_input_valued_phone)
            return
        }
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch(block = AccountLoginFragmentInitClosure1x7x1(fragment, binding))
    }
}
