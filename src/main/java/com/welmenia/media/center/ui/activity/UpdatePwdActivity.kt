/*
 * Verifies the saved user's phone by SMS code before a password change. The phone from UserSaved
 * is shown masked, but the full stored value is what gets sent to the view model. The code button
 * calls getCode, which requests a code with purpose "updatePwd", and starts a 60-second countdown.
 * The next button checks the inputs and passes the typed code to viewModel.verification. When
 * resultLiveData emits true, UpdatePwdSetNewActivity is launched for a result, and RESULT_OK from
 * it closes this screen.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityUpdatePwdBinding
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Desc 密码验证
 */
class UpdatePwdActivity : BaseActivity(R.layout.center_activity_update_pwd) {

    private val viewModel: UpdatePwdViewModel by viewModels()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * This is registered as a field initializer, since the Activity Result API requires
     * registration before the activity is started. Only RESULT_OK closes this screen; a cancelled
     * result leaves it open.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
    /**
     * This binds to the first child of the content view, which the layout id passed to
     * BaseActivity is expected to have inflated. If nothing is there, checkNotNull throws
     * IllegalStateException. There is no locking, and the shown accesses run from onCreate and UI
     * callbacks.
     */
    private val binding: CenterActivityUpdatePwdBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityUpdatePwdBinding.bind(
            checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // A number that already holds "*" is taken as masked and shown as it stands, as is one
        // shorter than 7 characters.
        if (UserSaved.phone.contains("*") || UserSaved.phone.length < 7) {
            binding.loginEtPhone.setText(UserSaved.phone)
        } else {
            // A number without "*" is masked here to keep its first 3 and its tail from index 7
            // onward, e.g. 13812345678 becomes 138****5678. Only numbers of at least 7
            // characters reach this branch.
            val newPhone = "${UserSaved.phone.substring(0, 3)}****${UserSaved.phone.substring(7)}"
            binding.loginEtPhone.setText(newPhone)
        }

        binding.tvUnableCode.throttleClick {
            startContainer { withInt("fragment_type", 1) }
        }

        KeyboardUtils.showSoftInput(binding.loginEtCode)
        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field only fades the button to alpha 0.37 and does not disable it, so a
                // click still reaches verification, which toasts for an empty code.
                if (s.isNullOrEmpty()) {
                    binding.btNext.drawableBackground(
                        alpha = 0.37f
                    )
                } else {
                    binding.btNext.drawableBackground()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.loginBtnCode.throttleClick {
            getCode()
            // With a total of 60000 ms and a 1000 ms tick, the label shows whole seconds left; for
            // example, 59980 ms left displays 59. Each tick keeps the button disabled, and
            // onFinish re-enables it with retry text.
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
                    binding.loginBtnCode.text = R.string.get_agin.toText()
                }
            }
            mCountDownTimer?.start()
        }

        // The code field starts empty, so the button starts faded, matching the TextWatcher's
        // empty case.
        binding.btNext.drawableBackground(
            alpha = 0.37f
        )
        verification()

        // Only a true result navigates; false does nothing here.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                mActivityLauncher.launch(
                    Intent(
                    this@UpdatePwdActivity,
                    UpdatePwdSetNewActivity::class.java
                ))
            }
        }
    }

    //获取验证码
    private fun getCode() {
        // The button is disabled at once, before the timer's first tick, so a second tap cannot
        // send another code during that gap.
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()

        lifecycleScope.launch {
            // The first component of each emitted value is taken as the code. Debug builds fill it
            // into the field automatically.
            viewModel.sendCode(UserSaved.phone, "updatePwd").collectLatest { (code) ->
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(code)
                }
            }
        }
    }

    /**
     * 验证
     */
    private fun verification() {
        binding.btNext.throttleClick {
            val phone = UserSaved.phone
            val code = binding.loginEtCode.text.toString()
            when {
                // The check uses the stored phone rather than the masked text, so an empty saved
                // number blocks verification.
                phone.isEmpty() -> ToastUtils.showShort(R.string.txt_input_phone_not_null)
                code.isEmpty() -> ToastUtils.showShort(R.string.txt_input_code_not_null)
                else -> viewModel.verification(code)
            }
        }
    }
}
