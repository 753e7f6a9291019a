/*
 * Popup content for ResponsibilityDialog. It binds the dialog_responsibility layout, bolds the
 * title, shows the passed text and closes when the confirm button is tapped.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogResponsibilityBinding
import com.welmenia.media.style.extensions.drawableBackground

class ResponsibilityPopupView(context: Context, private val data: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_responsibility
    }

    override fun onCreate() {
        // popupImplView is the view XPopup inflates from getImplLayoutId, so the binding wraps
        // that view.
        val binding = DialogResponsibilityBinding.bind(popupImplView)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        // A null data value leaves the message empty, since TextView shows null text as blank.
        binding.tvMessage.text = data
        binding.tvSure.drawableBackground()
        binding.tvSure.throttleClick {
            dismiss()
        }
    }

}
