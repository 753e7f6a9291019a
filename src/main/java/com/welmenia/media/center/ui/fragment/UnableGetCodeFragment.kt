/*
 * Shows the unable-to-get-code screen; its only setup bolds the title while keeping its current
 * typeface, through a binding cached on the view.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R

/**
 * 功能：无法获取验证码界面
 */
class UnableGetCodeFragment:BaseFragment(R.layout.login_unable_code) {

    private val binding by UnableGetCodeBindingDelegate(this)

    override fun init() {
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
    }
}
