/*
 * Popup content with a close button and a go-to-settings button, each forwarding to the action the
 * caller supplied.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSystemSettingBinding
import com.welmenia.media.style.extensions.drawableBackground

class SettingPopupView(
    context: Context, private val closeAction: () -> Unit, private val setAction: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_system_setting
    }

    override fun onCreate() {
        val binding = DialogSystemSettingBinding.bind(popupImplView)
        binding.tvGoSet.drawableBackground()
        // Close dismisses first and then runs closeAction.
        binding.tvClose.throttleClick {
            dismiss()
            closeAction()
        }
        // The order is the reverse of close: setAction runs while the popup is still showing, and
        // then it is dismissed.
        binding.tvGoSet.throttleClick {
            setAction()
            dismiss()
        }
    }
}
