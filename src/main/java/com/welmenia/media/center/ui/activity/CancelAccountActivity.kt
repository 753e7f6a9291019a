/*
 * Shows an account-cancellation screen that displays the stored phone number masked, requests a
 * verification code for it, and submits the entered code to cancel the account. The code button
 * calls getCode and starts a 60-second countdown. The next button is wired in cancelAccount, which
 * checks the input and passes the code to the view model. When resultLiveData emits true, the
 * stored tenant data is cleared and the activity finishes. onDestroy cancels the timer held in
 * mCountDownTimer.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityCancelAccountBinding
import com.welmenia.media.center.viewmodels.viewmodel.CancelAccountViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.welmenia.media.extensions.viewBinding

class CancelAccountActivity : BaseActivity(R.layout.center_activity_cancel_account) {
    private val binding by viewBinding<CenterActivityCancelAccountBinding>()
    private val viewModel by viewModels<CancelAccountViewModel>()

    private var mCountDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Numbers that already contain "*" or are shorter than 7 characters are shown unchanged;
        // the length check keeps substring(7) in range. Example: "13812345678" is shown as
        // "138****5678".
        if (UserSaved.phone.contains("*") || UserSaved.phone.length < 7) {
            binding.loginEtPhone.setText(UserSaved.phone)
        } else {
            // Mask the middle digits of the phone number
            val text = UserSaved.phone.substring(0, 3) + "****" + UserSaved.phone.substring(7)
            binding.loginEtPhone.setText(text)
        }
        binding.tvUnableCode.throttleClick {
            startContainer {
                withInt(
                    "fragment_type",
                    1,
                )
            }
        }
        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The next button is dimmed to 0.37 alpha while the code field is empty. This is
                // only visual: the click handler checks for an empty code on its own.
                if (s.isNullOrEmpty()) {
                    binding.btNext.drawableBackground(alpha = 0.37f)
                } else {
                    binding.btNext.drawableBackground()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.loginBtnCode.throttleClick {
            getCode()
            // The timer fires every 1000 ms for 60000 ms. onTick shows the whole seconds left, so
            // 59999 ms shows 59, and onFinish re-enables the button.
            mCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.loginBtnCode.isEnabled = false
                    binding.loginBtnCode.text = String.format(
                        getString(R.string.has_send_s),
                        (millisUntilFinished / 1000).toInt()
                    )
                }

                override fun onFinish() {
                    binding.loginBtnCode.isEnabled = true
                    binding.loginBtnCode.text = toText(R.string.get_agin)
                }
            }
            mCountDownTimer?.start()
        }
        // Starts dimmed because the code field is empty at first and onTextChanged has not run
        // yet.
        binding.btNext.drawableBackground(alpha = 0.37f)
        cancelAccount()
        // Only a true result clears the data and closes the screen; false leaves the user on the
        // screen.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.txt_cancel_success)
                MMKVTenantOwner.clear()
                finish()
            }
        }
    }

    private fun getCode() {
        // The button stays disabled until the countdown's onFinish re-enables it.
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // The request uses the full phone number from UserSaved, not the masked text on
            // screen. The first component of each emitted value is taken as the code and filled in
            // only in debug builds.
            viewModel.sendCode(UserSaved.phone, "cancelAccount").collectLatest { (code) ->
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(code)
                }
            }
        }
    }

    private fun cancelAccount() {
        // The phone number is checked before the code. If either is empty, a toast is shown and
        // the view model is not called.
        binding.btNext.throttleClick {
            val text = binding.loginEtCode.text.toString()
            val phone = UserSaved.phone
            if (phone.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_phone_not_null)
                return@throttleClick
            }
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_code_not_null)
                return@throttleClick
            }
            viewModel.cancelAccount(text)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending ticks from touching the binding after the activity is
        // destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
