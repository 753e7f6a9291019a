/*
 * Shows a follow-up agreement popup and reports the user's choice through action. show forwards to
 * build. build creates an anonymous CenterPopupView whose onCreate binds the layout, composes a
 * message with one clickable span, and wires the cancel and confirm buttons before XPopup displays
 * it. The popup cannot be dragged, ignores outside taps and is destroyed on dismiss. Unlike
 * AgreementDialog, it does not configure back-press dismissal.
 */
package com.welmenia.media.style.ui.dialog.agreement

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

object AgreementAgainDialog {

    /**
     * JvmStatic lets Java callers use show without going through INSTANCE.
     */
    @JvmStatic
    fun show(context: Context, action: (Boolean) -> Unit) {
        build(context, action)
    }

    private fun build(context: Context, action: (Boolean) -> Unit) {
        val popupView =
            object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_agreement_again
                }

                override fun onCreate() {
                    val binding = DialogAgreementAgainBinding.bind(popupImplView)
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                    // setClickSpan applies to the segment appended just before it, so only the
                    // user-guide text is the link. Tapping it counts as agreeing: action(true)
                    // runs, then the popup dismisses.
                    binding.tvMessage.text = SpanUtils()
                        .append(toText(R.string.txt_check_carefully))
                        .append(toText(R.string.txt_user_guide))
                        .setClickSpan(
                            SkinTheme.colorPrimary(), false
                        ) {
                            action(true)
                            dismiss()
                        }
                        .append(toText(R.string.txt_go_on_app_with_agree))
                        .create()
                    // Without LinkMovementMethod, the click span in the message would not receive
                    // taps.
                    binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
                    // Cancel reports false and confirm reports true. In both cases action runs
                    // before dismiss.
                    binding.tvCancel.throttleClick {
                        action(false)
                        dismiss()
                    }
                    binding.tvSure.drawableBackground()
                    binding.tvSure.throttleClick {
                        action(true)
                        dismiss()
                    }
                }
            }
        val popup = XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(popupView)
        popup.show()
    }
}
