/*
 * Builds and shows the settings popup. Back press, outside taps and dragging cannot dismiss it, so
 * the user leaves through its buttons. The popup is destroyed on dismiss.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 设置对话框
 */
object SettingDialog {

    fun showDialog(context: Context, closeAction: () -> Unit, setAction: () -> Unit) {
        build(context, closeAction, setAction).show()
    }

    private fun build(
        context: Context,
        closeAction: () -> Unit,
        setAction: () -> Unit
    ): BasePopupView {
        return XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(SettingPopupView(context, closeAction, setAction))
    }
}
