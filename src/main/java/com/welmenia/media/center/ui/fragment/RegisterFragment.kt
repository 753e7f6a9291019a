/*
 * Drives the phone-and-code registration screen. Text watchers copy the phone and code fields into
 * the view model, then collect its status flows to enable or disable the code and next buttons.
 * Tapping the code button builds a new countdown timer and starts it before the request coroutine
 * launches. A loading LiveData shows or hides a wait dialog, and protocol links open through
 * toActivity.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginRegisterFragmentBinding
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.ui.helper.TimerHelper
import com.welmenia.media.center.viewmodels.viewmodel.RegisterViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 注册登陆
 */
class RegisterFragment: BaseFragment(R.layout.login_register_fragment) {
    /**
     * Created anew by initTimer on each code-button tap; reading it before the first tap throws,
     * because it is lateinit.
     */
    private lateinit var mCountDownTimer: TimerHelper

    internal val binding: LoginRegisterFragmentBinding by RegisterFragmentSpecialInlinedViewBindingDefaultClosure(this)
    internal val viewModel: RegisterViewModel by createViewModelLazy(
        RegisterViewModel::class,
        RegisterFragmentSpecialInlinedViewModelsDefaultClosure2(RegisterFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        null
    )

    override fun init() {
        binding.apply {
            // Starts dimmed at 0.37 alpha, the same value checkLoginBtnStatus uses when the button
            // is disabled.
            btNext.drawableBackground(alpha = 0.37f)
            agreeCheck.background = tintCheckedDrawable(
                R.mipmap.icon_login_sel_16,
                R.mipmap.icon_login_unsel_16
            )
            SkinTheme.loadLoginLogo(ivHead)
            content.withRule(
               { lifecycleScope.launch {
                    // Asks for protocol 1 and passes each emitted model to toActivity, which opens
                    // its url and name.
                    viewModel.getProtocol(1).collect(this@RegisterFragment::toActivity)
                } },
               { lifecycleScope.launch(block = RegisterFragmentInitClosure1x2x1(this@RegisterFragment)) }
            )
            //验证码
            loginEtPhone.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, so the view model's phone
                    // never holds null.
                    viewModel.phone = s?.toString() ?: ""
                    // Phone changes recheck both buttons, while code changes below recheck only
                    // the next button.
                    checkCodeStatus()
                    checkLoginBtnStatus()
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })
            loginEtCode.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    viewModel.code = s?.toString() ?: ""
                    checkLoginBtnStatus()
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            loginBtnCode.throttleClick{
                // Must run before onStart, because mCountDownTimer is lateinit and replaced on
                // every tap.
                initTimer()
                mCountDownTimer.onStart()
                //请求获取验证码
                lifecycleScope.launch(block = RegisterFragmentInitClosure1x5x1(this@RegisterFragment))
            }
            btNext.throttleClick(block = RegisterFragmentInitClosure1x6(this, this@RegisterFragment))
            tvUnableCode.throttleClick{
                //不可获取验证码，跳转到申请
                requireActivity().navigate(R.id.login_unablegetcodefragment)
            }

            viewModel.loadingLiveData.observe(viewLifecycleOwner){
                // true shows the wait dialog and false dismisses it; observing with
                // viewLifecycleOwner stops updates when the view is destroyed.
                if (it) DialogManager.wait(requireContext()) else DialogManager.waitDismiss()
            }
        }
    }


    /**
     * 验证码按钮状态
     */
    internal fun checkCodeStatus() {
        // launchWhenResumed pauses collection while the fragment is not resumed; each call starts
        // another collector on the flow.
        lifecycleScope.launchWhenResumed {
            viewModel.codeStatus().collect {
                binding.loginBtnCode.apply {
                    // Clickable and enabled are kept equal, so a disabled button also ignores
                    // taps.
                    isClickable = it
                    isEnabled = it
                }
            }
        }
    }

    /**
     * 登陆按钮可用状态
     */
    private fun checkLoginBtnStatus() {
        lifecycleScope.launchWhenResumed {
            viewModel.longinBtnStatus().collect {
                binding.btNext.apply {
                    isClickable = it
                    isEnabled = it
                    // Enabled gives full opacity 1.0; disabled drops back to the 0.37 set in init.
                    drawableBackground(alpha = if (it) 1.0f else 0.37f)
                }
            }
        }
    }

    private fun initTimer() {
        // The view model's isTimerTicking flag is true while ticks arrive and false once the timer
        // finishes.
        mCountDownTimer = TimerHelper(
            onTick = {
                viewModel.isTimerTicking = true
                lifecycleScope.launchWhenResumed(RegisterFragmentInitTimerClosure1x1(this@RegisterFragment, it))
            },
            onFinish = {
                viewModel.isTimerTicking = false
                lifecycleScope.launchWhenResumed(RegisterFragmentInitTimerClosure2x1(this@RegisterFragment))
            }
        )
    }

    internal fun toActivity(protocol: ProtocolModel?) {
        // A null protocol passes a null url and a null name through.
        startNativeContainer(protocol?.url, protocol?.name)
    }
}
