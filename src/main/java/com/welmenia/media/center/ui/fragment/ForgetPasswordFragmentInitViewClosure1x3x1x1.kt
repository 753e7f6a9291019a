package com.welmenia.media.center.ui.fragment

import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.FlowCollector

internal class ForgetPasswordFragmentInitViewClosure1x3x1x1(private val fragment: ForgetPasswordFragment) :
    FlowCollector<AuthCodeModel?> {

    // In debug builds the received auth code is filled in automatically
    override suspend fun emit(value: AuthCodeModel?) {
        // Only debug builds fill in the code; a null model sets a null text.
        if (AppUtils.isAppDebug()) {
            fragment.binding.loginEtCode.setText(value?.authCode)
        }
    }

}
