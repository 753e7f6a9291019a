/*
 * Checks the signed-in user's current phone number by SMS code before a new one can be set.
 * onCreate shows the stored number masked. It wires a send-code button that asks the view model
 * for a code tagged "checkOldPhone" and starts a 60-second cooldown, and a next button that
 * submits the typed code. When the view model's resultLiveData emits true, the new-number screen
 * opens for a result, and its RESULT_OK closes this screen too. The phone read from UserSaved is
 * the shared input for masking, sending and the empty check.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityChangePhoneBinding
import com.welmenia.media.center.viewmodels.viewmodel.ChangePhoneViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhoneActivity : BaseActivity(R.layout.center_activity_change_phone) {
    /**
     * Holds the most recent cooldown timer; each send-code click replaces it with a freshly
     * started one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private val binding by viewBinding<CenterActivityChangePhoneBinding>()
    private val viewModel by viewModels<ChangePhoneViewModel>()
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; success from the new-number screen also ends this one, so
     * going back skips the old-phone check.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        // A stored number that already contains "*", or one shorter than 7 characters, is shown
        // unchanged; otherwise characters 3..6 are replaced, e.g. "13812345678" becomes
        // "138****5678".
        if (UserSaved.getPhone().contains("*") || UserSaved.getPhone().length < 7) {
            binding.loginEtPhone.setText(UserSaved.getPhone())
        } else {
            binding.loginEtPhone.setText(
                UserSaved.getPhone().substring(0, 3) + "****" + UserSaved.getPhone()
                    .substring(7)
            )
        }
        // Opens the container screen with fragment_type 1 for users who cannot receive the code.
        binding.tvUnableCode.throttleClick {
            startContainer {
                withInt("fragment_type", 1)
            }
        }
        KeyboardUtils.showSoftInput(binding.loginEtCode)
        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    // The next button only looks dimmed at 37% alpha while the code is empty; it
                    // stays clickable, so verification() still rejects empty input.
                    binding.btNext.drawableBackground(alpha = 0.37f)
                } else {
                    binding.btNext.drawableBackground()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.loginBtnCode.throttleClick {
            getCode()
            // 60000 ms in 1000 ms ticks; e.g. 59999 ms left shows 59 in the label, and onFinish
            // restores the button.
            mCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Disabling on each tick keeps the button off for the whole cooldown, on top
                    // of getCode disabling it.
                    binding.loginBtnCode.isEnabled = false
                    binding.loginBtnCode.text =
                        String.format(getString(R.string.has_send_s), (millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    binding.loginBtnCode.isEnabled = true
                    binding.loginBtnCode.text = R.string.get_agin.toText()
                }
            }
            mCountDownTimer?.start()
        }
        // Sets the starting dimmed look, because the watcher above reacts only to later text
        // changes.
        binding.btNext.drawableBackground(alpha = 0.37f)
        verification()
        // Only a true result moves on to entering the new number; false does nothing here.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                mActivityLauncher.launch(Intent(this, ChangePhoneSetNewActivity::class.java))
            }
        }
    }

    /**    发送验证码    **/
    private fun getCode() {
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // collectLatest drops unfinished handling of an earlier emission when a newer one
            // arrives.
            viewModel.sendCode(UserSaved.getPhone(), "checkOldPhone").collectLatest {
                // Debug builds fill in the received code automatically
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(it.component1())
                }
            }
        }
    }

    /** 验证码验证 */
    private fun verification() {
        binding.btNext.throttleClick {
            val phone = UserSaved.getPhone()
            val code = binding.loginEtCode.text.toString()
            // The stored phone is checked before the typed code; only when both are non-empty is
            // the code sent on, and the answer comes back through resultLiveData.
            if (phone.isEmpty())
                ToastUtils.showShort(R.string.txt_input_phone_not_null)
            else if (code.isEmpty())
                ToastUtils.showShort(R.string.txt_input_code_not_null)
            else {
                viewModel.verification(code)
            }
        }
    }
}
