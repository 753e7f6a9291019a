/*
 * Attached publish menu with two buttons that pass their choice to the caller as a code, 1 for
 * apply and 2 for report, and then close the popup after a 100 ms delay.
 */
package com.welmenia.media.style.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.PopupPlatformPublishLayoutBinding

/**
 * 平台center-发布
 */
@SuppressLint("ViewConstructor")
class PlatformPublishPopup(context: Context, val action: (type: Int) -> Unit) :
    AttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_platform_publish_layout

    override fun onCreate() {
        super.onCreate()
        val binding = PopupPlatformPublishLayoutBinding.bind(popupImplView)
        binding.btnApply.throttleClick {
            action(1)
            delayDismiss(100)
        }
        binding.btnReport.apply {
            // The report label is built at runtime by joining two string resources, so any text
            // set for this button in the layout is replaced here.
            text = "${toText(R.string.txt_publish_report)}${toText(R.string.txt_report_text)}"
        }.throttleClick {
            action(2)
            delayDismiss(100)
        }
    }
}
