/*
 * Screen where the user types free-text feedback and submits it through FeedbackViewModel, with a
 * live character counter and a submit button dimmed while the input is empty. After submission,
 * resultLiveData reporting true tracks the event, shows a toast and closes the screen.
 * introLiveData fills three clickable contact lines (phone, web, mailbox) from a configuration
 * list. On destroy, the screen always posts true on the feedback-result event bus, whether or not
 * anything was submitted.
 */
package com.welmenia.media.center.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityFeedbackBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.viewmodels.viewmodel.FeedbackViewModel
import com.welmenia.media.coroutines.onTouch
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.EVENT_FEEDBACK_RESULT
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.dialog.CopyMailBoxDialog
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist @PageWhitelist
class UserFeedbackActivity:BaseActivity(R.layout.center_activity_feedback) {

    /**
     * Binds lazily to the first child of the content frame, so it only works once the layout from
     * the constructor argument is inflated. It is first touched in onCreate after super.onCreate,
     * and NONE skips locking because access stays on the main thread.
     */
    private val binding: CenterActivityFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityFeedbackBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitle("PF10".getCenterString())
        KeyboardUtils.showSoftInput(binding.tvContent)

        // The scrolling movement method lets a long entry scroll inside the field; the touch hook
        // below keeps an outer scroller from taking the gesture.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Keep the parent from intercepting touches while the input is being scrolled
        binding.tvContent.onTouch { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_MOVE)
                v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP)
                // Releasing on ACTION_UP hands touch control back to the parent once the finger
                // lifts.
                v.parent.requestDisallowInterceptTouchEvent(false)
        }

        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // The counter shows the current length against 200; for example, 37 typed
                // characters display as "37/200". Nothing here stops input beyond 200.
                binding.tvLength.text = "$length/200"
                // A non-empty field draws the button at full strength, and an empty one returns it
                // to the dimmed 0.37 alpha.
                if (!s.isNullOrEmpty()) {
                    binding.btnFeedback.drawableBackground()
                } else {
                    binding.btnFeedback.drawableBackground(alpha = 0.37f)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Starts dimmed because the field begins empty and the watcher has not fired yet; this
        // call is also where the 22f corner radius is set.
        binding.btnFeedback.drawableBackground(alpha = 0.37f, cornersRadius = CornersRadius(22f))
        binding.btnFeedback.throttleClick {
            val content = binding.tvContent.text.toString()
            // Only a truly empty string is rejected; whitespace-only text passes and is submitted.
            if (content.isEmpty()) {
                ToastUtils.showShort(getString(R.string.txt_complain_submit_tips))
                return@throttleClick
            }
            withLogin {
                viewModel.addUserFeedback(content)
            }
        }

        // LiveData hands its latest value to a new active observer, so requesting before the
        // observers below attach still reaches them.
        viewModel.getMinePageInfo()
        viewModel.resultLiveData.observe(this) {
            // A false result is ignored, so the screen stays open. The tracked text is read from
            // the field at this moment, not the submitted string.
            if (it) {
                StatisticsManager.getInstance().trackerClick(
                    "内容举报",
                    null,
                    null,
                    binding.tvContent.text.toString(),
                    null,
                    null
                )
                ToastUtils.showShort(toText(R.string.center_commit_success))
                finish()
            }
        }

        viewModel.introLiveData.observe(this) {
            // Each sort code picks one view: 1 for phone, 2 for web, 3 for mailbox. Other codes
            // are skipped, a null list leaves all three unchanged, and a repeated code overwrites
            // the earlier text.
            it.reportConfigurationList?.forEach { item ->
                when (item.sort) {
                    1 -> {
                        binding.tvPhone.text = SpanUtils()
                            .append(item.question)
                            .append(": ")
                            .append(item.answer)
                            .setClickSpan(SkinTheme.colorPrimary(), false) {
                                DialogManager.showBottomDialog(this, arrayOf(item.answer)) { text, _ ->
                                    PhoneUtils.dial(text.filter { c -> c.isDigit() })
                                }
                            }.create()
                    }
                    2 -> {
                        binding.tvWeb.text = SpanUtils()
                            .append(item.question)
                            .append(": ")
                            .append(item.answer)
                            .setClickSpan(SkinTheme.colorPrimary(), false) {
                                startX5Container(item.answer)
                            }.create()
                    }
                    3 -> {
                        binding.tvMailbox.text = SpanUtils()
                            .append(item.question)
                            .append(": ")
                            .append(item.answer)
                            .setClickSpan(SkinTheme.colorPrimary(), false) {
                                CopyMailBoxDialog.show(
                                    this,
                                    toText(R.string.center_complain_mailbox) + item.answer
                                )
                                // After the dialog is shown, the mailbox answer alone, without the
                                // prefix, is also placed on the clipboard.
                                val cmb =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val mClipData =
                                    ClipData.newPlainText("label", item.answer)
                                cmb.setPrimaryClip(
                                    mClipData ?: return@setClickSpan
                                )
                            }.create()
                    }
                }
            }
        }
        // Click spans only get taps with LinkMovementMethod set, and a transparent highlight stops
        // the tapped span from flashing. Doing this once is enough because later span updates keep
        // the method.
        binding.tvPhone.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPhone.highlightColor = Color.TRANSPARENT
        binding.tvWeb.movementMethod = LinkMovementMethod.getInstance()
        binding.tvWeb.highlightColor = Color.TRANSPARENT
        binding.tvMailbox.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMailbox.highlightColor = Color.TRANSPARENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, including plain back-navigation and configuration changes, so
        // listeners cannot use it to tell whether feedback was sent.
        LiveEventBus.get(EVENT_FEEDBACK_RESULT, Boolean::class.javaObjectType).post(true)
    }
}
