/*
 * Drives a forgot-password screen in which the phone and code inputs are copied into the view
 * model, whose status flows then enable or disable the get-code and next buttons. Tapping get-code
 * checks the phone with a simple mobile-number regex, starts a 60-second countdown and launches a
 * coroutine, and the next button launches another. Each tick sets the view model's isTimerTicking
 * flag, re-runs checkCodeStatus and shows the remaining seconds, and onFinish clears the flag. The
 * fragment owns the timer and cancels it in onDestroy.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginForgetPasswordBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.ForgetPasswordViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.launch

class ForgetPasswordFragment : BaseFragment(R.layout.login_forget_password) {

    /**
     * Internal so flow collector classes in this package, such as the one filling the code field,
     * can reach the views.
     */
    internal val binding by viewBinding(LoginForgetPasswordBinding::bind)

    internal val viewModel: ForgetPasswordViewModel by viewModels()

    /**
     * Null until the first valid get-code tap, replaced by initTimer on each tap, and cleared in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun init() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Starts at 0.37 alpha, the same value checkLoginStatus uses for the disabled state.
        binding.btNext.drawableBackground(alpha = 0.37f)

        binding.loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model never holds null
                // here.
                viewModel.phone = s?.toString() ?: ""
                // The phone affects both buttons, while the code field only affects the next
                // button.
                checkCodeStatus()
                checkLoginStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.code = s?.toString() ?: ""
                checkLoginStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.loginBtnCode.throttleClick {
            // An invalid number shows a toast and returns before any timer starts.
            if (!RegexUtils.isMobileSimple(viewModel.phone)) {
                toast(R.string.please_input_valued_phone.toText())
                return@throttleClick
            }

            initTimer()
            timer?.start()
            lifecycleScope.launch(block = ForgetPasswordFragmentInitViewClosure1x3x1(this@ForgetPasswordFragment))
        }

        binding.tvUnableCode.throttleClick {
            requireActivity().navigate(R.id.login_unablegetcodefragment)
        }

        binding.btNext.throttleClick {
            lifecycleScope.launch(block = ForgetPasswordFragmentInitViewClosure1x5x1(this@ForgetPasswordFragment))
        }
    }

    internal fun checkCodeStatus() {
        // Collection pauses while the fragment is not resumed, and each call starts another
        // collector.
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
                // Full opacity when enabled and 0.37 when disabled.
                binding.btNext.drawableBackground(alpha = if (it) 1f else 0.37f)
            }
        }
    }

    private fun initTimer() {
        // Runs for 60,000 ms and ticks every 1,000 ms.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                viewModel.isTimerTicking = true
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    // The value l is the milliseconds left, so l = 42,000 shows 42 in the
                    // has_send_s text.
                    binding.loginBtnCode.text = String.format(getString(R.string.has_send_s), l / 1000)
                }
            }

            override fun onFinish() {
                // The flag is cleared before checkCodeStatus runs, so the check sees the countdown
                // as over.
                viewModel.isTimerTicking = false
                lifecycleScope.launchWhenResumed {
                    checkCodeStatus()
                    binding.loginBtnCode.setText(R.string.get_agin)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from running after the fragment is destroyed.
        timer?.cancel()
        timer = null
    }
}
