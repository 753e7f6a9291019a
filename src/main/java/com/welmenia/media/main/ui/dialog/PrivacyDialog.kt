/*
 * Shows a centered popup that loads an agreement page in a WebView under a given title, with a
 * subtitle whose two tappable spans open protocol pages. The confirm button starts disabled and
 * dimmed while a CountDownTimer counts three seconds down in its label, then it becomes enabled.
 * Both buttons call their callback and then dismiss, and onDismiss calls onCancel as well, so the
 * companion show() relies on the continuation's isActive check to keep only the first result.
 */
package com.welmenia.media.main.ui.dialog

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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PrivacyDialog(
    context: Context,
    private val url: String,
    private val title: String
) : CenterPopupView(context) {

    /**
     * Default no-ops; onCancel can run twice on one close (cancel button, then onDismiss) and also
     * after onConfirm, so handlers must tolerate repeated calls.
     */
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    /**
     * Held so the confirm button, the cancel button and onDismiss can each stop it; setting it to
     * null makes later cancels do nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun onCreate() {
        val binding = DialogAgreementBinding.bind(popupImplView)
        binding.tvTitle.run {
            setTypeface(typeface, Typeface.BOLD)
        }

        binding.tvSubtitle.text = SpanUtils()
            .append(context.getString(R.string.txt_reading_by))
            .append(context.getString(R.string.txt_protocol))
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                val url = Protocol.getUrlByType(3)//隐私
                val title = toText(R.string.txt_protocol_1)
                startNativeContainer(url, title)
            }
            .append(context.getString(R.string.txt_and))
            .append(context.getString(R.string.txt_user_agreement))
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                val url = Protocol.getUrlByType(1)//服务协议
                val title = toText(R.string.txt_user_agreement_1)
                startNativeContainer(url, title)
            }
            .append(context.getString(R.string.txt_know_detail))
            .create()

        WebkitManager.applySettings(binding.webView)
        // Without LinkMovementMethod the click spans above are drawn but do not respond to taps.
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.webView.webViewClient = PrivacyWebViewClient()
        binding.webView.webChromeClient = PrivacyWebChromeClient()
        binding.webView.loadUrl(url)
        binding.tvTitle.text = title

        binding.tvSure.isEnabled = false
        binding.tvSure.drawableBackground(alpha = 0.37f)
        // 3 seconds gives a 3000 ms timer ticking every 1000 ms; the label shows 3s before the
        // first tick arrives.
        var secondsLeft = 3
        binding.tvSure.text = toText(R.string.str_agreement_ok) + "($secondsLeft" + "s)"
        binding.tvSure.throttleClick {
            // onConfirm runs before dismiss so that, when onDismiss later calls onCancel, show()
            // has already resumed with true and the isActive check drops the false.
            onConfirm()
            dismiss()
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(secondsLeft * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                runOnUIThread {
                    // Adding 1 rounds the remaining time up: at 2999 ms left, 2999 / 1000 + 1
                    // shows 3s, and at 999 ms it shows 1s.
                    binding.tvSure.text = toText(R.string.str_agreement_ok) + "(" + (millisUntilFinished / 1000 + 1) + "s)"
                }
            }

            override fun onFinish() {
                runOnUIThread {
                    // Called without alpha to undo the 0.37 dimming applied while the button was
                    // disabled.
                    binding.tvSure.drawableBackground()
                    binding.tvSure.text = toText(R.string.str_agreement_ok)
                    binding.tvSure.isEnabled = true
                }
            }
        }.apply {
            start()
        }

        binding.tvCancel.throttleClick {
            onCancel()
            dismiss()
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the timer so its callbacks no longer update the views of a popup that has closed.
        countDownTimer?.cancel()
        countDownTimer = null
        // Runs on every dismissal, including after confirm, which is why the callbacks must
        // tolerate being called after a result was delivered.
        onCancel()
    }

    companion object {
        suspend fun show(
            context: Context,
            url: String,
            title: String
        ): Boolean {
            // Suspends until a button is pressed or the popup is dismissed, resuming true for
            // confirm and false otherwise; the isActive checks stop a second resume if both
            // callbacks fire or the caller was cancelled.
            return suspendCancellableCoroutine { continuation ->
                val dialog = PrivacyDialog(context, url, title).apply {
                    onConfirm = {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                    onCancel = {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                }
                // Drag and outside taps are turned off, leaving the two buttons as the on-screen
                // ways to close it; isDestroyOnDismiss asks XPopup to destroy the popup once it
                // closes.
                XPopup.Builder(context)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }
}
