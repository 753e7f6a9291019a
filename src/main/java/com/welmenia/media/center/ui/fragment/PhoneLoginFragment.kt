/*
 * Runs a phone-number and SMS-code login page. Edits in the two text fields are copied into
 * PhoneViewModel, and each edit re-collects the view model's status flows to enable or disable the
 * get-code and login buttons. Tapping get-code starts a TimerHelper countdown whose tick and
 * finish callbacks toggle isTimerTicking on the view model. Navigation taps, phone edits and
 * privacy-box changes go out to the host through the three constructor lambdas. The host pushes
 * state back in through notifyUiChange and notifyPrivacy.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentPhoneBinding
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.ui.helper.TimerHelper
import com.welmenia.media.center.viewmodels.viewmodel.PhoneViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from create, which takes the three host
 * callbacks.
 */
class PhoneLoginFragment private constructor(
    private val clickAction: (LoginClickType) -> Unit,
    private val phoneAction: (String) -> Unit,
    private val privacyAction: (Boolean) -> Unit
) : BaseFragment(R.layout.login_fragment_phone) {

    internal val binding by viewBinding<LoginFragmentPhoneBinding>()
    internal val viewMode by viewModels<PhoneViewModel>()
    /**
     * Assigned by initTimer at the start of init. onDestroy checks isInitialized because init may
     * never have run.
     */
    private lateinit var mCountDownTimer: TimerHelper

    override fun init() {
        initTimer()
        // The login button starts at the same 0.37 alpha that checkLoginBtnStatus uses when the
        // button is disabled.
        binding.btnLogin.drawableBackground(alpha = 0.37f)
        binding.agreeCheck.background = tintCheckedDrawable(R.mipmap.icon_login_sel_16, R.mipmap.icon_login_unsel_16)
        binding.content.withRule({ clickAction(LoginClickType.USER_AGREEMENT) }, { clickAction(LoginClickType.PRIVACY) })
        binding.tvUnableCode.throttleClick { clickAction(LoginClickType.UNABLE_GET_CODE) }
        binding.tvRegister.throttleClick { clickAction(LoginClickType.NEW_USER) }

        val loginEtPhone = binding.loginEtPhone
        loginEtPhone.postDelayed({ KeyboardUtils.showSoftInput(loginEtPhone) }, 200)

        // The saved phone is set before the watcher below is added, so this first fill does not
        // call phoneAction or the status checks.
        loginEtPhone.setText(MMKVTenantOwner.user_phone)
        loginEtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string in the view model.
                viewMode.phone = s?.toString().orEmpty()
                phoneAction(s.toString())
                // Phone edits refresh both buttons, while code edits below refresh only the login
                // button.
                checkCodeStatus()
                checkLoginBtnStatus()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.loginEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewMode.code = s?.toString().orEmpty()
                checkLoginBtnStatus()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.loginBtnCode.throttleClick {
            // The countdown starts before the request coroutine is launched, so the tick callbacks
            // begin at once.
            mCountDownTimer.onStart()
            lifecycleScope.launch(block = PhoneLoginFragmentInitClosure1x7x1(this@PhoneLoginFragment))
        }
        binding.btnLogin.throttleClick { PhoneLoginFragmentInitClosure1x8(binding, this@PhoneLoginFragment).invoke(it) }
        binding.agreeCheck.onCheckedChange { _, checked -> privacyAction(checked) }
    }

    fun notifyPrivacy() {
        binding.rlAgree.startShakeAnimation()
    }

    internal fun checkCodeStatus() {
        lifecycleScope.launchWhenResumed {
            // The collector runs only while the fragment is at least resumed. Both clickability
            // and enabled state follow each emitted value.
            viewMode.codeStatus().collect {
                binding.loginBtnCode.isClickable = it
                binding.loginBtnCode.isEnabled = it
            }
        }
    }

    private fun checkLoginBtnStatus() {
        lifecycleScope.launchWhenResumed {
            viewMode.longinBtnStatus().collect {
                binding.btnLogin.isClickable = it
                binding.btnLogin.isEnabled = it
                // An enabled login button gets full alpha, and a disabled one gets 0.37.
                binding.btnLogin.drawableBackground(alpha = if (it) 1.0f else 0.37f)
            }
        }
    }

    private fun initTimer() {
        // isTimerTicking is true from the first tick until onFinish sets it back to false.
        mCountDownTimer = TimerHelper(onTick = {
            viewMode.isTimerTicking = true
            lifecycleScope.launchWhenResumed(PhoneLoginFragmentInitTimerClosure1x1(this@PhoneLoginFragment, it))
        }, onFinish = {
            viewMode.isTimerTicking = false
            lifecycleScope.launchWhenResumed(PhoneLoginFragmentInitTimerClosure2x1(this@PhoneLoginFragment))
        })
    }

    /**
     * Setting the phone text here fires the phone watcher, so phoneAction and both button checks
     * run again with the pushed value.
     */
    fun notifyUiChange(phone: String, privacyChecked: Boolean) {
        lifecycleScope.launchWhenResumed {
            binding.loginEtPhone.setText(phone)
            binding.agreeCheck.isChecked = privacyChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its tick and finish callbacks no longer reach this fragment after
        // it is destroyed. A page re-created behind another screen may go before it had a view,
        // and then no countdown was made.
        if (::mCountDownTimer.isInitialized) mCountDownTimer.onDestroy()
    }

    companion object {
        /**
         * Hosts build the page here, passing callbacks for navigation taps, phone text and
         * privacy-box state.
         */
        fun create(
            clickAction: (LoginClickType) -> Unit,
            phoneAction: (String) -> Unit,
            privacyAction: (Boolean) -> Unit
        ): PhoneLoginFragment {
            return PhoneLoginFragment(clickAction, phoneAction, privacyAction)
        }
    }
}
