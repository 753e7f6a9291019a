/*
 * Shows a centered privacy reminder whose message joins three strings, with the middle one as a
 * clickable span in the primary color. The link and the sure button both call onConfirm and then
 * dismiss; the cancel button calls onCancel and then dismisses. The companion show function builds
 * the dialog and sets these callbacks so that a suspended caller resumes with true or false.
 * Callers that don't use show can set the callbacks themselves before the dialog is shown.
 */
package com.welmenia.media.main.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogAgreementAgainBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 再次展示隐私弹窗
 */
class PrivacyConfirmDialog(context: Context) : CenterPopupView(context) {
    /**
     * Both default to no-ops, so the dialog works without handlers; show replaces both.
     */
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement_again
    }

    override fun onCreate() {
        // The view is bound to popupImplView, which holds the layout returned by getImplLayoutId.
        val binding = DialogAgreementAgainBinding.bind(popupImplView)
        // Keeps the existing typeface family and forces only the bold style.
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvMessage.text = SpanUtils()
            .append(R.string.txt_check_carefully.toText())
            .append(R.string.txt_user_guide.toText())
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                // Tapping the user-guide link counts as agreement and has the same effect as the
                // sure button; the span is colored but not underlined.
                onConfirm()
                dismiss()
            }
            .append(R.string.txt_go_on_app_with_agree.toText())
            .create()
        // Without LinkMovementMethod the TextView passes no touches to the click span, so the link
        // would do nothing.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCancel.throttleClick {
            onCancel()
            dismiss()
        }
        binding.tvSure.drawableBackground()
        binding.tvSure.throttleClick {
            onConfirm()
            dismiss()
        }
    }

    /**
     * show suspends the caller until the user answers and returns true for confirm and false for
     * cancel.
     */
    companion object {
        /**
         * return true-确定，false-取消
         */
        suspend fun show(context: Context): Boolean = suspendCancellableCoroutine { continuation ->
            val dialog = PrivacyConfirmDialog(context)
            // The isActive check resumes the continuation at most once and skips resuming after
            // the coroutine is cancelled.
            dialog.onConfirm = {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
            // Cancel resumes with false through the same guard, so a second callback can't resume
            // twice.
            dialog.onCancel = {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
            // Outside touches, the back key and dragging are turned off, so the dialog closes only
            // through a button or the link and the caller always gets an answer. If the coroutine
            // is cancelled first, the dialog stays open and the callbacks do nothing.
            XPopup.Builder(context)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()
        }
    }
}
