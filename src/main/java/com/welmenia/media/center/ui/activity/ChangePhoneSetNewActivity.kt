/*
 * Lets the user enter a new phone number, request a verification code for it and submit both to
 * ChangePhoneSetNewViewModel, closing with RESULT_OK once resultLiveData reports true. Both text
 * fields feed buttonFocusable(), which only changes how the next button looks. The real checks run
 * when the button is clicked, inside verification(). The code button calls getCode(), which
 * collects the view model's sendCode flow, and it also starts a 60-second countdown that keeps the
 * button disabled.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.app.Activity.RESULT_OK
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityChangePhoneSetNewBinding
import com.welmenia.media.center.viewmodels.viewmodel.ChangePhoneSetNewViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhoneSetNewActivity : BaseActivity(R.layout.center_activity_change_phone_set_new) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Bound on first access to the first child of android.R.id.content, so it only works after the
     * layout is in place; with no child it throws IllegalStateException. NONE skips locking, so it
     * must only be read on the main thread.
     */
    private val binding: CenterActivityChangePhoneSetNewBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        CenterActivityChangePhoneSetNewBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel by viewModels<ChangePhoneSetNewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        KeyboardUtils.showSoftInput(binding.loginEtPhone)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface,Typeface.BOLD)

        binding.tvUnableCode.throttleClick{
            startContainer {
                this.withInt("fragment_type",1)
            }
        }

        binding.loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both watchers call this on every edit, so the next button's look follows the
                // latest state of both fields.
                buttonFocusable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buttonFocusable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.loginBtnCode.throttleClick{
            val phone = binding.loginEtPhone.text.toString()
            // Only emptiness is checked here, so any non-empty text, valid or not, sends a code
            // and starts the countdown.
            if (phone.isNotEmpty()) {
                getCode(phone)
                // Runs 60000 ms in steps of 1000 ms. With 45300 ms left, integer division shows
                // 45. onFinish turns the button back on with the get-again label.
                countDownTimer = object : CountDownTimer(60000, 1000) {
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
                countDownTimer?.start()
            }
        }
        // Starts dimmed to 0.37 alpha because both fields begin empty.
        binding.btNext.drawableBackground(alpha = 0.37f)
        verification()

        // Only true closes the screen; false is ignored and the user stays on the form.
        viewModel.resultLiveData.observe(this){
           if (it){
               ToastUtils.showShort(R.string.center_set_new_success)
               setResult(RESULT_OK, null)
               finish()
           }
        }
    }

    /**
     * Disables the code button right away, then makes the code field focusable and moves focus to
     * it. Collection runs in lifecycleScope, so it stops when the activity is destroyed.
     */
    private fun getCode(phone:String) {
        binding.loginBtnCode.isEnabled = false
        binding.loginEtCode.isFocusable = true
        binding.loginEtCode.isFocusableInTouchMode = true
        binding.loginEtCode.requestFocus()
        lifecycleScope.launch {
            // The purpose value "checkNewPhone" is passed with the number. collectLatest drops
            // unfinished handling of an older value when a newer one arrives.
            viewModel.sendCode(phone,"checkNewPhone").collectLatest { result ->
                val resultData = result.component1()
                // Debug builds fill in the received code automatically
                if (AppUtils.isAppDebug()) {
                    binding.loginEtCode.setText(resultData)
                }
            }
        }
    }

    /**
     * Checks run in this order: empty phone, phone format, empty code. The first failure shows a
     * toast and stops, so "123" gets the format toast even when no code is entered.
     */
    private fun verification(){
        binding.btNext.throttleClick{
            val phone = binding.loginEtPhone.text.toString()
            val code = binding.loginEtCode.text.toString()
            if (phone.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_phone_not_null)
                return@throttleClick
            }
            if(!RegexUtils.isMobileSimple(phone)){
                ToastUtils.showShort(R.string.txt_format_wrong)
                return@throttleClick
            }
            if (code.isEmpty()) {
                ToastUtils.showShort(R.string.txt_input_code_not_null)
                return@throttleClick
            }
            viewModel.verification(phone = phone,authCode = code)
        }
    }

    private fun buttonFocusable(){
        val phone = binding.loginEtPhone.text.toString()
        val code = binding.loginEtCode.text.toString()

        // Full opacity needs a non-empty phone that passes isMobileSimple plus a non-empty code;
        // anything else dims the button to 0.37 again.
        if(phone.isNotEmpty() && RegexUtils.isMobileSimple(phone) && code.isNotEmpty()){
            binding.btNext.drawableBackground()
        }  else {
            binding.btNext.drawableBackground(alpha = 0.37f)
        }
    }
}
