/*
 * Attached search menu built like the publish menu: the apply button passes 1 and the report
 * button passes 2 to the caller's action, and each is followed by a dismiss delayed by 100 ms.
 */
package com.welmenia.media.style.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.PopupPlatformSearchLayoutBinding

/**
 * 平台center-搜索
 */

@SuppressLint("ViewConstructor")
class PlatformSearchPopup(context: Context, val action: (type: Int) -> Unit) :
    AttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_platform_search_layout

    override fun onCreate() {
        super.onCreate()
        val binding = PopupPlatformSearchLayoutBinding.bind(popupImplView)
        binding.btnApply.throttleClick {
            action(1)
            delayDismiss(100)
        }
        binding.btnReport.apply {
            // The report label joins the news string, read through the view's context, with the
            // shared report suffix, so this button's text differs from the one in the publish
            // popup.
            text =
                "${context.getString(R.string.txt_news)}${toText(R.string.txt_report_text)}"
        }.throttleClick {
            action(2)
            delayDismiss(100)
        }
    }
}
