/*
 * Collects a new password twice, validates it and passes it to the view model, then reports
 * RESULT_OK and closes once the view model posts a result. Both text fields trigger the same
 * check, which dims the next button until both have text. The click handler tests in a fixed order
 * (empty, mismatch, format) and stops at the first failure, so updateUserPwd runs only for input
 * that passes all three.
 */
package com.welmenia.media.center.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdSetNewViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityForgetPasswordResetBinding
import com.welmenia.media.style.extensions.drawableBackground

import java.util.regex.Pattern

/**
 * 设置新密码
 */
class UpdatePwdSetNewActivity : BaseActivity(R.layout.activity_forget_password_reset) {

    private val binding by viewBinding<ActivityForgetPasswordResetBinding>()
    private val viewModel by viewModels<UpdatePwdSetNewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // titleBar
        showTitleBarLightCompat(binding.titleBar)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // Starts dimmed because both fields are empty when the screen opens; buttonFocusable
        // restores full opacity once both have text.
        binding.btNext.drawableBackground(alpha = 0.37f)
        KeyboardUtils.showSoftInput(binding.etPsaaword)

        binding.etPsaaword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // A change in either field re-checks both fields, so the button state always reflects
            // the pair.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                buttonFocusable()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etRepsaaword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                buttonFocusable()
            }

            override fun afterTextChanged(editable: Editable) {}
        })


        binding.btNext.throttleClick {
            val pwd1 = binding.etPsaaword.text.toString()
            val pwd2 = binding.etRepsaaword.text.toString()
            // Emptiness is checked again here because the dimming only changes the background.
            if (pwd1.isEmpty() || pwd2.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_new_password_not_null)
                return@throttleClick
            }
            //确保两次输入的新密码一致
            if (pwd1 != pwd2) {
                ToastUtils.showShort(R.string.txt_password_nor_same)
                return@throttleClick
            }

            //确保密码格式正确
            val str = "^(?![A-Za-z]+$)(?!\\d+$)(?![\\W_]+$)\\S{8,16}$"
            // The pattern needs 8 to 16 non-whitespace characters that are not all letters, not
            // all digits and not all symbols or underscores; "abcd1234" passes, while "abcdefgh"
            // and "12345678" fail.
            val result = Pattern.matches(str, pwd1) && Pattern.matches(str, pwd2)
            if (!result) {
                ToastUtils.showShort(R.string.txt_psw_input_again_tips)
                return@throttleClick
            }

            viewModel.updateUserPwd(pwd1)
        }

        viewModel.apply {
            // Any value posted to resultLiveData counts as success, since the observer never reads
            // it.
            resultLiveData.observe(this@UpdatePwdSetNewActivity) {
                ToastUtils.showShort(R.string.center_update_pwd_success)
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        }
    }

    /**
     * Only changes the button's background: full when both fields are non-empty, 0.37 alpha
     * otherwise.
     */
    private fun buttonFocusable() {
        val password = binding.etPsaaword.text.toString()
        val password2 = binding.etRepsaaword.text.toString()
        if (password.isNotEmpty() && password2.isNotEmpty()) {
            binding.btNext.drawableBackground()
        } else {
            binding.btNext.drawableBackground(alpha = 0.37f)
        }
    }
}
