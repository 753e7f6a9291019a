/*
 * Runs the set-password screen: it reads the phone number from the arguments, copies both password
 * fields into the view model on every edit, and re-collects the view model's button-status flow so
 * the Next button is enabled or dimmed. On a Next click, both entries must pass the same pattern
 * and then equal each other before checkPassword is collected. Each value that flow emits
 * navigates to the user-info screen, carrying the phone number and password. The binding is read
 * from the view on each access, so it can be used only while the fragment's view exists.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.viewmodels.viewmodel.SetPwvViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawableBackground
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 功能：设置密码页面
 */
class SetPasswordFragment : BaseFragment(R.layout.login_set_password_fragment) {
    private val binding by SetPasswordBindingDelegate(this)
    private val viewModel by viewModels<SetPwvViewModel>()

    companion object{
        const val PHONE = "phone"
    }
    override fun init() {
        // A missing argument gives an empty phone number rather than null.
        viewModel.phone = arguments?.getString(PHONE)?:""
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // The button starts dimmed at 0.37 alpha, the same value checkLoginStatus uses for the off
        // state.
        binding.btNext.drawableBackground(alpha = 0.37f)
        binding.tvFirstPw.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s?.toString() ?: ""
                // This runs after the view model field is set, so the status check sees the new
                // text.
                checkLoginStatus()
            }
        })
        binding.tvSecondPw.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.rePassword = s?.toString() ?: ""
                checkLoginStatus()
            }

        })

        // For example, "abc12345" passes (mixed, 8 non-blank characters), "12345678" fails the
        // all-digits lookahead, "abc 1234" fails on the space, and "a1_" is too short; underscore
        // counts as a symbol here.
        binding.btNext.throttleClick {
            // 8-16 位非空白字符，不能全为字母、全为数字或全为符号
            if(Pattern.matches("^(?![A-Za-z]+\$)(?!\\d+\$)(?![\\W_]+\$)\\S{8,16}\$", viewModel.password) && Pattern.matches("^(?![A-Za-z]+\$)(?!\\d+\$)(?![\\W_]+\$)\\S{8,16}\$", viewModel.rePassword)){
                // The match is checked only once both entries are valid, so two valid but
                // different entries get their own message.
                if(viewModel.password != viewModel.rePassword){
                    toast(R.string.txt_password_nor_same.toText())
                    return@throttleClick
                }
                lifecycleScope.launch {
                    // Navigation runs for every emitted value, whatever that value is.
                    viewModel.checkPassword().collect{
                        requireActivity().navigate(R.id.login_edit_user_info, bundleOf(PHONE to viewModel.phone, "password" to viewModel.password))
                    }
                }
            }else{
                // Shown when either entry fails the pattern, whatever the other entry holds.
                toast(R.string.txt_psw_input_again_tips.toText())
            }
        }

    }

    private fun checkLoginStatus(){
        // This uses the fragment's lifecycle scope, so collection ends when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.longinBtnStatus().collect {
                // Clickable, enabled and alpha change together: true gives full opacity, false
                // gives 0.37.
                binding.btNext.isClickable = it
                binding.btNext.isEnabled = it
                binding.btNext.drawableBackground(alpha = if(it) 1.0f else 0.37f)
            }
        }
    }
}
