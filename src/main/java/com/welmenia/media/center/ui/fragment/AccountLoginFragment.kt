/*
 * Runs the phone-and-password login screen. It prefills the phone from storage and copies each
 * phone or password edit into the view model. After every edit it collects the view model's
 * button-status flow to enable or dim the login button. Link clicks and privacy-checkbox changes
 * go to the three callbacks passed to create, which is the only way to construct it. The host can
 * push the phone and privacy state back through notifyUiChange, or shake the agreement row through
 * notifyPrivacy.
 */
package com.welmenia.media.center.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import com.welmenia.media.center.extensions.withRule
import com.welmenia.media.center.viewmodels.viewmodel.AccountViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.startShakeAnimation
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import kotlinx.coroutines.launch

class AccountLoginFragment private constructor(
    private val clickAction:(LoginClickType)->Unit,
    private val phoneAction:(String)->Unit,
    private val privacyAction:(Boolean)->Unit
) : BaseFragment(R.layout.login_fragment_account) {
    /**
     * Internal so that the login closure classes in this package can reach the views and the view
     * model.
     */
    internal val binding: LoginFragmentAccountBinding by AccountLoginFragmentSpecialInlinedViewBindingDefaultClosure(this)
    internal val viewModel: AccountViewModel by viewModels()

    companion object{
        fun create(
            clickAction:(LoginClickType)->Unit,
            phoneAction:(String)->Unit,
            privacyAction:(Boolean)->Unit
        ) = AccountLoginFragment(clickAction,phoneAction,privacyAction)
    }

    override fun init() {
        // Starts dimmed at 0.37, the same alpha checkLoginStatus uses for the disabled state,
        // until the first status emission.
        binding.btnLogin.drawableBackground(alpha = 0.37f)
        binding.checkRem.background = tintCheckedDrawable(R.mipmap.icon_login_sel_16,R.mipmap.icon_login_unsel_16)
        binding.agreeCheck.background = tintCheckedDrawable(R.mipmap.icon_login_sel_16,R.mipmap.icon_login_unsel_16)
        //用户协议+隐私处理
        binding.content.withRule({
            clickAction(LoginClickType.USER_AGREEMENT)
        }, {
            clickAction(LoginClickType.PRIVACY)
        })
        binding.tvForget.throttleClick { clickAction(LoginClickType.FORGET_PASSWORD) }
        binding.tvRegister.throttleClick { clickAction(LoginClickType.NEW_USER) }

        binding.loginEtPhone.run {
            // Prefills the phone saved after a successful login, which happens only when the
            // remember box was ticked.
            setText(MMKVTenantOwner.user_phone)
            // Posts the keyboard request on this field so it runs about 200 ms later.
            postDelayed({KeyboardUtils.showSoftInput(this)},200)
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // A null Editable becomes an empty string. The host callback gets the phone before
                // the view model does, and then button status is re-evaluated.
                override fun afterTextChanged(s: Editable?) {
                    phoneAction.invoke(s?.toString()?:"")
                    viewModel.phone = s?.toString()?:""
                    checkLoginStatus()
                }

            })
        }
        binding.etPsaaword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The password is kept only in the view model and is never passed to the host.
            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s?.toString()?:""
                checkLoginStatus()
            }

        })

        // Throttled click; the login work is done by the block object built from the binding and
        // this fragment.
        binding.btnLogin.throttleClick(block = AccountLoginFragmentInitClosure1x7(binding,this))

        // Each change of the privacy box goes straight to the host and is not stored in the view
        // model.
        binding.agreeCheck.onCheckedChange { _, b ->
            privacyAction.invoke(b)
        }
    }

    fun notifyUiChange(phone:String,privacyChecked:Boolean){
         // The writes wait until the fragment is resumed. setText fires the phone watcher, so the
         // phone comes back through phoneAction and the button is checked again.
         lifecycleScope.launchWhenResumed {
             binding.loginEtPhone.setText(phone)
             binding.agreeCheck.isChecked = privacyChecked
        }
    }

    fun notifyPrivacy(){
        binding.rlAgree.startShakeAnimation()

    }

    /**
     * Each call starts a new collection in lifecycleScope. Each emission sets clickable and
     * enabled together, and alpha to 1 or 0.37.
     */
    private fun checkLoginStatus(){
        lifecycleScope.launch {
            viewModel.loginBtnStatus().collect{isEnable->
                binding.btnLogin.isClickable = isEnable
                binding.btnLogin.isEnabled = isEnable
                binding.btnLogin.drawableBackground(
                    alpha = if (isEnable)1f else 0.37f
                )
            }
        }
    }
}
