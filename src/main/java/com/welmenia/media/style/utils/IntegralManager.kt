/*
 * Awards points for user actions and shows a brief top banner with the amount. Each public entry
 * point passes a fixed rule number to showTop. showTop checks global config flags, asks the API
 * repository to record the award and, when the returned amount is positive, builds an XPopup
 * banner and then runs the optional callback. No state is kept between calls.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.SnackbarIntegralLayoutBinding

object IntegralManager {

    /**
     * The only entry point that forwards a callback, which showTop runs after a positive award.
     */
    @JvmStatic
    fun addIntegralSign(
        context: Context,
        contentId: String? = null,
        action: (() -> Unit)? = null
    ) {
        //登录成功送积分
        showTop(context, 1, contentId, action)
    }

    @JvmStatic
    fun addIntegralLike(context: Context, contentId: String? = null) {
        //点赞
        showTop(context, 6, contentId)
    }

    @JvmStatic
    fun addIntegralComment(context: Context, contentId: String? = null) {
        //评论
        showTop(context, 2, contentId)
    }

    @JvmStatic
    fun addIntegralShare(context: Context, contentId: String? = null) {
        //分享
        showTop(context, 3, contentId)
    }

    @JvmStatic
    fun addIntegralReadNews(context: Context, contentId: String? = null) {
        //阅读新闻
        showTop(context, 7, contentId)
    }

    @Deprecated("移动端去掉邀请码加积分，改为H5加")
    fun addIntegralInvitation(context: Context, contentId: String? = null) {
        //邀请码
        showTop(context, 4, contentId)
    }

    /**
     * @param contentId
     * @param action 可以对需要回调的， integralRule 1登录 2评论 3分享 6点赞
     *
     */
    @JvmStatic
    private fun showTop(
        context: Context,
        integralRule: Int,
        contentId: String?,
        action: (() -> Unit)? = null
    ) {
        // Nothing is requested unless either GlobalConfig flag is set.
        if (GlobalConfig.instance.isShowIntegral || GlobalConfig.instance.isMianYang) {
            DefaultApiRepository.getInstance().addIntegralRecord(integralRule, contentId) {
                // The callback gives the awarded amount as a string; "5" shows the banner, while
                // null, empty or "0" skips both the banner and the action.
                if (!it.isNullOrEmpty() && it.toInt() > 0) {
                    // The popup is destroyed on dismiss, so each award builds a new one.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .enableDrag(false)
                        .asCustom(object : PositionPopupView(context) {
                            override fun getImplLayoutId(): Int = R.layout.snackbar_integral_layout
                            // The banner spans the full screen width.
                            override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

                            override fun onCreate() {
                                super.onCreate()
                                val mBinding = SnackbarIntegralLayoutBinding.bind(popupImplView)
                                mBinding.root.setSystemPadding()
                                mBinding.close.throttleClick {
                                    dismiss()
                                }
                                // For "5" this reads "+5" followed by the txt_score string.
                                mBinding.integral.text = "+$it${R.string.txt_score.toText()}"
                                // Closes the banner after three seconds unless the close button
                                // did so first; ticks are ignored.
                                object : CountDownTimer(3000L, 1000L) {
                                    override fun onFinish() {
                                        dismiss()
                                    }

                                    override fun onTick(millisUntilFinished: Long) {}
                                }.start()
                            }
                        }).show()
                    // Runs right after show is requested, and only when a positive amount came
                    // back.
                    action?.invoke()
                }
            }
        }
    }
}
