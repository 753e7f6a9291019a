/*
 * Binds a like button: it draws the initial heart icon, formatted count and colour, then, when
 * liking is allowed, attaches a click handler that toggles the like through the view model. After
 * a confirmed result it updates the count, colour and icon on the UI thread, plays an animation
 * and awards points on a like, and reports the new state to the caller as an EventBean. The
 * current state lives in local variables captured by the click handler.
 */
package com.welmenia.media.style.utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.UserSaved

class LikeHelper(
    private val activity: FragmentActivity?,
    private val contentId: String?,
    private val sourceName: String?,
    private val contentType: Int,
    private val isLike: Boolean,
    private val likeCount: String?,
    private val likeClickRootView: View?,
    private val animImageView: LottieAnimationView?,
    private val numTextView: TextView?,
    private val canOperate: Boolean = true,
    private val canLike: Boolean = true
) {
    /**
     * Resolved on first use, which is the first tap.
     */
    private val viewModel: DefaultViewModelInterface by lazy { defaultViewModel }

    fun build(black: (eventBean: EventBean) -> Unit) {
        animImageView?.setImageResource(
            if (isLike) R.mipmap.icon_plat_heart_shaped_followed_16
            else R.mipmap.icon_plat_heart_shaped_add_16
        )
        formatNumberHandle(likeCount).apply {
            // An empty formatted count leaves the label blank.
            numTextView?.text = if (isNullOrEmpty()) "" else this
        }
        numTextView?.setTextColor(
            if (isLike) R.color.color_E03131.toColorInt()
            else R.color.app_main_text_color_90.toColorInt()
        )
        // The click handler is attached only if the global switch, canLike and canOperate all
        // allow it; otherwise the view is display-only.
        if (Configuration.instance.globalCanLike() && canLike && canOperate) {
            thumbsUpDownBuild { like, count ->
                EventBean(contentId, like, count.toString()).run {
                    black.invoke(this)
                }
            }
        }
    }

    private fun thumbsUpDownBuild(action: (like: Boolean, count: Int) -> Unit) {
        // Captured by the click lambda, so each tap requests the opposite of the last confirmed
        // state.
        var applyLike = isLike//当前点赞状态
        var thumbsCount = likeCount?.toInt() ?: 0//点赞数量
        likeClickRootView?.onClick {
            // The update below runs only if the user is already logged in at the moment of the
            // tap.
            withLogin(likeClickRootView.context)
            if (UserSaved.isLogin()) {
                contentId?.let {
                    viewModel.updateLike(
                        it,
                        sourceName ?: "",
                        contentType,
                        !applyLike
                    ) { like, _ ->
                        runOnUIThread {
                            applyLike = like
                            // The second callback value is ignored; for example, with 10 likes a
                            // like gives 11 and an unlike gives 9.
                            thumbsCount = if (like) thumbsCount + 1 else thumbsCount - 1
                            // A count of zero or less clears the label.
                            numTextView?.text = if (thumbsCount > 0) formatNumberHandle(thumbsCount.toString()).toString() else ""
                            numTextView?.setTextColor(
                                if (applyLike) R.color.color_E03131.toColorInt()
                                else R.color.app_main_text_color_90.toColorInt()
                            )
                            if (like) {
                                animImageView?.setAnimation("lottie/attention.json")
                                animImageView?.playAnimation()
                                // Points are awarded only for a like, and only when an activity
                                // was supplied.
                                activity?.let { act -> IntegralManager.addIntegralLike(act, contentId) }
                            } else {
                                animImageView?.setImageResource(R.mipmap.icon_plat_heart_shaped_add_16)
                            }
                            // build turns these values into an EventBean with the count as a
                            // string.
                            action.invoke(applyLike, thumbsCount)
                        }
                    }
                }
            }
        }
    }
}
