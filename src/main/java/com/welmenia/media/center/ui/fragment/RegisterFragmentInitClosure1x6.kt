/*
 * The click handler runs its checks in a fixed order: an unticked agreement shakes its row before
 * the phone is checked. Either failure returns early, so no account check starts.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginRegisterFragmentBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import kotlinx.coroutines.launch

// 下一步：校验协议勾选与手机号后检测账号，再跳转设置密码
internal class RegisterFragmentInitClosure1x6(
    private val binding: LoginRegisterFragmentBinding,
    private val fragment: RegisterFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The keyboard is hidden before the checks, so it also closes when a check fails.
        KeyboardUtils.hideSoftInput(v)
        if (!binding.agreeCheck.isChecked) {
            binding.rlAgree.startShakeAnimation()
            return
        }
        // isMobileSimple does a pattern check on the number, so a null or empty phone fails here
        // and shows a toast.
        if (!RegexUtils.isMobileSimple(fragment.viewModel.phone)) {
            toast(R.string.please_input_valued_phone.toText())
            return
        }
        // The launch is tied to the fragment's lifecycle, so collection is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            // Navigation runs once for each value checkAccount emits, and the phone is read again
            // at that moment. If the flow emits nothing, the screen stays put.
            fragment.viewModel.checkAccount().collect {
                fragment.requireActivity().navigate(
                    R.id.login_set_password,
                    bundleOf("phone" to fragment.viewModel.phone)
                )
            }
        }
    }
}
