/*
 * Shows a centered popup with the given message and a single confirm button. Dragging and outside
 * touches are disabled, so that button is the only way to close it.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogCopyMailboxBinding

object CopyMailBoxDialog {

    /**
     * Lets Java callers use CopyMailBoxDialog.show without going through INSTANCE.
     */
    @JvmStatic
    fun show(context: Context, data: String?) {
        build(context, data)
    }

    private fun build(context: Context, data: String?) {
        XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int = R.layout.dialog_copy_mailbox

                override fun onCreate() {
                    val binding = DialogCopyMailboxBinding.bind(popupImplView)

                    // A null data leaves the message view empty.
                    binding.tvMessage.text = data

                    binding.tvSure.throttleClick { dismiss() }
                }
            }).show()
    }
}
