/*
 * Handles a click on the login button. It checks the agreement box first, then the phone number
 * format. Only when both pass does it start the phone login flow in the fragment's lifecycle
 * scope. A successful result with data goes to LoginHelper, whose callback sets RESULT_OK on the
 * hosting activity and finishes it. Any other result shows its message as a toast.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentPhoneBinding
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.launch

internal class PhoneLoginFragmentInitClosure1x8(
    private val binding: LoginFragmentPhoneBinding,
    private val fragment: PhoneLoginFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hideSoftInput(view)
        // The checks run in order, so an unchecked agreement only shakes the agreement row and the
        // phone number is never validated.
        if (!binding.agreeCheck.isChecked) {
            binding.rlAgree.startShakeAnimation()
        } else if (!RegexUtils.isMobileSimple(fragment.viewMode.phone)) {
            ToastUtils.showShort(R.string.please_input_valued_phone)
        } else {
            // Because this is launched in lifecycleScope, collection is cancelled once the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                fragment.viewMode.phoneLogin().collect {
                    // A success that carries null data falls through to the toast branch.
                    if (it.isSuccess() && it.data != null) {
                        LoginHelper.success(it.data, true) {
                            fragment.requireActivity().setResult(Activity.RESULT_OK)
                            fragment.requireActivity().finish()
                        }
                    } else toast(it.msg)
                }
            }
        }
    }
}
