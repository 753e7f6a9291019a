/*
 * Lets the user enter a new password twice for the phone passed in the arguments. Each edit stores
 * the text in the view model and then asks it for the button state, which enables the next button
 * at full alpha or disables it at 0.37. The next button runs the view model's password check and,
 * on success, pops back to the login destination.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginResetPasswordBinding
import com.welmenia.media.center.viewmodels.viewmodel.ResetPasswordViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.launch

/**
 * 功能：忘记密码后重置密码页面; the phone comes from the forget-password page.
 */
class ResetPasswordFragment : BaseFragment(R.layout.login_reset_password) {
    private val binding: LoginResetPasswordBinding by viewBinding()
    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun init() {
        // A missing argument becomes an empty phone, not null.
        viewModel.phone = arguments?.getString(SetPasswordFragment.PHONE) ?: ""
        binding.btNext.drawableBackground(alpha = 0.37f)
        // The text is stored before checkNextStatus runs, so the check sees it; a null Editable is
        // stored as an empty string.
        binding.etPsaaword.doAfterTextChanged { viewModel.newFirstPw = it?.toString() ?: ""; checkNextStatus() }
        binding.etRepsaaword.doAfterTextChanged { viewModel.newSecondPw = it?.toString() ?: ""; checkNextStatus() }
        binding.btNext.throttleClick {
            lifecycleScope.launch {
                // Back to the login page once the new password is saved; a refused one shows the answer's message.
                viewModel.checkPassword().collect {
                    if (it.isSuccess()) NavHostFragment.findNavController(this@ResetPasswordFragment).popBackStack(R.id.login_loginfragment, false)
                    else it.msg.toast()
                }
            }
        }
    }

    /**
     * Launches a fresh collection on every call, that is on each edit in either field.
     */
    private fun checkNextStatus() {
        lifecycleScope.launch {
            viewModel.longinBtnStatus().collect {
                binding.btNext.isEnabled = it
                binding.btNext.drawableBackground(alpha = if (it) 1.0f else 0.37f)
            }
        }
    }
}
