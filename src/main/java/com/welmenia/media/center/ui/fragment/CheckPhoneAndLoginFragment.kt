/*
 * Drives a phone login screen that binds an open id and open type, read from the fragment
 * arguments, to a phone number. Text watchers copy the phone and code into the view model, then
 * re-collect status flows that enable or disable the send-code and next buttons. Sending a code
 * starts a one-minute countdown whose end refreshes the send-code button. A successful login
 * finishes the host activity with RESULT_OK.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginCheckPhoneAndLoginBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.BindPhoneLoginViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.launch

class CheckPhoneAndLoginFragment : BaseFragment(R.layout.login_check_phone_and_login) {

    companion object {
        /**
         * Argument keys read in init; a missing argument becomes an empty string via orEmpty.
         */
        const val OPEN_ID = "openId"
        const val OPEN_TYPE = "openType"
    }

    private val viewModel: BindPhoneLoginViewModel by viewModels()
    private val binding: LoginCheckPhoneAndLoginBinding by viewBinding()
    /**
     * Built anew by initTimer on each accepted code request, and cancelled and cleared in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun init() {
        viewModel.openId = arguments?.getString(OPEN_ID).orEmpty()
        viewModel.openType = arguments?.getString(OPEN_TYPE).orEmpty()

        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        // Starts at 0.37 alpha, the same dimmed look checkLoginStatus applies whenever the login
        // status flow emits false.
        binding.btNext.drawableBackground(
            alpha = 0.37f
        )

        binding.loginEtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val phone = s?.toString() ?: ""
                viewModel.phone = phone
                // A phone change can affect both buttons, while a code change only re-checks the
                // next button.
                checkCodeStatus()
                checkLoginStatus()
            }
        })

        binding.loginEtCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                viewModel.code = code
                checkLoginStatus()
            }

        })

        binding.loginBtnCode.throttleClick {
            // Validation runs before the timer, so an invalid number neither starts the countdown
            // nor requests a code.
            if (!RegexUtils.isMobileSimple(viewModel.phone)) {
                toast(R.string.please_input_valued_phone.toText())
                return@throttleClick
            }
            initTimer()
            timer?.start()
            lifecycleScope.launch {
                // Collection runs in lifecycleScope, so it is cancelled when the fragment's
                // lifecycle is destroyed.
                viewModel.authCode().collect {
                    // Debug builds fill in the received code automatically
                    if (AppUtils.isAppDebug()) {
                        binding.loginEtCode.setText(it?.authCode)
                    }
                }
            }
        }

        binding.tvUnableCode.throttleClick {
            requireActivity().navigate(R.id.login_unablegetcodefragment)
        }

        binding.btNext.throttleClick {
            lifecycleScope.launch {
                viewModel.phoneLogin().collect { userInfo ->
                    LoginHelper.success(userInfo) {
                        // Runs only inside the LoginHelper.success callback, so the activity
                        // closes only after that helper handles the user info.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun checkCodeStatus() {
        // Each text change launches another collector; launchWhenResumed suspends the block while
        // the fragment is not resumed. Each emitted value sets clickability and enabled state
        // together.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                binding.loginBtnCode.isClickable = it
                binding.loginBtnCode.isEnabled = it
            }
        }
    }

    private fun checkLoginStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus().collect {
                binding.btNext.isClickable = it
                binding.btNext.isEnabled = it
                binding.btNext.drawableBackground(
                    alpha = if (it) {
                        1.0f
                    } else {
                        0.37f
                    }
                )
            }
        }
    }

    private fun initTimer() {
        // Counts 60 000 ms in 1000 ms steps; integer division of the remaining milliseconds means
        // 59 400 ms shows as "59s".
        timer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Set again on every tick, so the view model sees the countdown as running until
                // onFinish clears it.
                viewModel.isTimerTicking = true
                lifecycleScope.launchWhenResumed {
                    binding.loginBtnCode.text = "${millisUntilFinished / 1000}s"
                }
            }

            override fun onFinish() {
                viewModel.isTimerTicking = false
                lifecycleScope.launchWhenResumed {
                    // Re-collects the code status once the flag is false, so the button state is
                    // refreshed when the countdown ends.
                    checkCodeStatus()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later onTick and onFinish calls from touching the view model or binding
        // after destruction.
        timer?.cancel()
        timer = null
    }
}
