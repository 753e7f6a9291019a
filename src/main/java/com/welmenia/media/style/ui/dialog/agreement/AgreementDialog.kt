/*
 * Shows the agreement popup. A WebView loads the given privacy URL under the given title, and a
 * subtitle holds two links that open protocol pages in a native container. build creates the
 * CenterPopupView, whose onCreate does all binding and starts a three-second countdown, and show
 * displays it. The choice goes to action: true from confirm, false from cancel, and each is
 * followed by dismiss. The links neither close the popup nor call action.
 */
package com.welmenia.media.style.ui.dialog.agreement

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.databinding.DialogAgreementBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.theme.SkinTheme

object AgreementDialog {

    /**
     * Unlike AgreementAgainDialog.show, this has no JvmStatic, so Java callers must go through
     * INSTANCE.
     */
    fun show(context: Context, privacyUrl: String, privacyName: String, action: (Boolean) -> Unit) {
        build(context, privacyUrl, privacyName, action)
    }

    private fun build(
        context: Context,
        privacyUrl: String,
        privacyName: String,
        action: (Boolean) -> Unit
    ) {
        val popupView =
            object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_agreement
                }

                override fun onCreate() {
                    val binding = DialogAgreementBinding.bind(popupImplView)
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                    // Each setClickSpan applies to the segment appended just before it. This makes
                    // the protocol text and the user-agreement text the two links, while the
                    // surrounding text stays plain.
                    binding.tvSubtitle.text = SpanUtils()
                        .append(context.getString(R.string.txt_reading_by))
                        .append(context.getString(R.string.txt_protocol))
                        .setClickSpan(
                            SkinTheme.colorPrimary(), false
                        ) {
                            // Opens the Protocol URL for type 3, titled with txt_protocol_1. The
                            // link below uses type 1 with txt_user_agreement_1.
                            startNativeContainer(
                                Protocol.getUrlByType(3), toText(R.string.txt_protocol_1)
                            )
                        }
                        .append(context.getString(R.string.txt_and))
                        .append(context.getString(R.string.txt_user_agreement))
                        .setClickSpan(
                            SkinTheme.colorPrimary(), false
                        ) {
                            startNativeContainer(
                                Protocol.getUrlByType(1), toText(R.string.txt_user_agreement_1)
                            )
                        }
                        .append(context.getString(R.string.txt_know_detail))
                        .create()
                    // Settings are applied before the clients are set and the URL is loaded, so
                    // the privacy page loads with them.
                    WebkitManager.applySettings(binding.webView)
                    binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
                    binding.webView.webViewClient = PrivacyWebViewClient()
                    binding.webView.webChromeClient = PrivacyWebChromeClient()
                    binding.webView.loadUrl(privacyUrl)
                    binding.tvTitle.text = privacyName
                    // The dimmed 0.37 alpha background and the "(3s)" suffix show the waiting
                    // state. No click listener is attached to confirm yet.
                    binding.tvSure.drawableBackground(alpha = 0.37f)
                    binding.tvSure.text = "${toText(R.string.str_agreement_ok)}(3s)"
                    // The confirm button only becomes clickable once the countdown has finished
                    val countDownTimer = object : CountDownTimer(3000, 1000) {
                        // Integer division rounds down, so +1 keeps the label from reading 0s
                        // before onFinish. For example, 2,995 ms left gives 2 + 1 = 3s, 1,995 ms
                        // gives 2s, and 995 ms gives 1s.
                        override fun onTick(millisUntilFinished: Long) {
                            runOnUIThread {
                                binding.tvSure.text =
                                    "${toText(R.string.str_agreement_ok)}(${millisUntilFinished / 1000 + 1}s)"
                            }
                        }

                        // Restores the full-opacity background, drops the countdown suffix and
                        // only now attaches the confirm handler that reports true.
                        override fun onFinish() {
                            runOnUIThread {
                                binding.tvSure.drawableBackground()
                                binding.tvSure.text = toText(R.string.str_agreement_ok)
                                binding.tvSure.throttleClick {
                                    action(true)
                                    dismiss()
                                }
                            }
                        }
                    }
                    countDownTimer.start()
                    // Cancel is active from the start, unlike confirm, so the user can decline
                    // without waiting for the countdown.
                    binding.tvCancel.throttleClick {
                        action(false)
                        dismiss()
                    }
                }
            }
        // Dragging, outside taps and the back key are disabled, so the popup closes only through
        // confirm or cancel.
        val popup = XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popupView)
        popup.show()
    }
}
