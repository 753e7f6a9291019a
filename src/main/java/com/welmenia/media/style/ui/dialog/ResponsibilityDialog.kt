/*
 * Shows a centered XPopup with the given text. It cannot be dragged or dismissed by tapping
 * outside, and it is destroyed once dismissed.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

object ResponsibilityDialog {

    /**
     * JvmStatic lets Java callers call ResponsibilityDialog.show without going through INSTANCE.
     */
    @JvmStatic
    fun show(context: Context, data: String?) {
        return build(context, data)
    }

    /** 构建提示弹窗 */
    private fun build(context: Context, data: String?) {
        XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(ResponsibilityPopupView(context, data))
            .show()
    }
}
