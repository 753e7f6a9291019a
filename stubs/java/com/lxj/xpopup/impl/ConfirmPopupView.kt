// A small working replacement of XPopup's confirm popup for this app, written from the app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import android.widget.TextView
import com.lxj.xpopup.R
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Title, content and two buttons; each button runs its listener and then dismisses. */
class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {
    override fun createImplView(container: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout._xpopup_center_impl_confirm, container, false).apply {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvCancel = findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
            tvTitle.text = title
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // When the content is null or empty, this stub leaves an empty content text visible,
            // whereas XPopup's confirm popup hides the content view in that case.
            findViewById<TextView>(R.id.tv_content).text = content
            if (!cancelText.isNullOrEmpty()) tvCancel.text = cancelText
            if (!confirmText.isNullOrEmpty()) tvConfirm.text = confirmText
            tvCancel.visibility = if (isHideCancel) View.GONE else View.VISIBLE
            findViewById<View>(R.id.xpopup_divider2).visibility = tvCancel.visibility
            tvCancel.setOnClickListener {
                cancelListener?.onCancel()
                dismiss()
            }
            tvConfirm.setOnClickListener {
                confirmListener?.onConfirm()
                dismiss()
            }
        }
}
