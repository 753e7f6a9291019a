/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a looping Lottie
 * animation. The animation is centred horizontally and placed 10dp below the header's top. The
 * refresh layout drives the header through state callbacks. Pulling, releasing or resetting
 * rewinds the animation to its first frame and shows it. A canceled pull or an active refresh
 * plays it, and a finished refresh hides and stops it.
 */
package com.welmenia.media.widget.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomLottieHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    private lateinit var mLottieAnimationView: LottieAnimationView
    private lateinit var mState: RefreshState

    init {
        // The header is a fixed 54dp wide, and its height wraps the animation.
        val lp =
            RelativeLayout.LayoutParams(SmartUtil.dp2px(54f), ViewGroup.LayoutParams.WRAP_CONTENT)

        mLottieAnimationView = LottieAnimationView(context)
        mLottieAnimationView.setAnimation("lottie/pull_loading.json")
        mLottieAnimationView.repeatMode = ValueAnimator.RESTART
        mLottieAnimationView.repeatCount = ValueAnimator.INFINITE

        this.addView(mLottieAnimationView, lp)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centres the animation: a 360px header with a 150px animation gives offset 105 and right
        // 255.
        val offset = measuredWidth / 2 - mLottieAnimationView.measuredWidth / 2
        val top = SmartUtil.dp2px(10f)
        val right = offset + mLottieAnimationView.measuredWidth
        val bottom = top + mLottieAnimationView.measuredHeight
        mLottieAnimationView.layout(offset, top, right, bottom)
    }

    /**
     * Redraws the whole header for any drawable invalidation, without checking which drawable it
     * is.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        invalidate()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        mState = newState
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh -> {
                mLottieAnimationView.visibility = View.VISIBLE
                // Holds the first frame while the user drags, so the animation only starts moving
                // once it plays.
                mLottieAnimationView.frame = 0
            }
            RefreshState.PullDownCanceled, RefreshState.Refreshing -> {
                mLottieAnimationView.playAnimation()
            }
            RefreshState.RefreshFinish -> {
                mLottieAnimationView.visibility = View.GONE
                mLottieAnimationView.cancelAnimation()
            }
            else -> {}
        }
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Shows the animation on release, because RefreshFinish leaves it GONE.
        mLottieAnimationView.visibility = View.VISIBLE
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        mLottieAnimationView.cancelAnimation()
        return 0//延迟0毫秒之后再弹回
    }
}
