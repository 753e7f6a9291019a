/*
 * Drives a like button: a tap toggles a like or adds one, and a long press keeps adding likes on a
 * timer until the finger lifts. The constructor wires the listeners through initEvent, while
 * initView supplies the image and count views and setUpdateHelper supplies the LikeUpdateHelper
 * that receives commits. Each like step runs updateUiState, which changes mIsLiked and mLikeCount
 * and may play the animation, then invalidateView, which redraws the text, color and icon. A tap
 * commits one change; a long press commits the accumulated mRepeatCount when the touch ends.
 */
package com.welmenia.media.style.widget.superLike

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.UserSaved

class LikeHelper(private val context: Context?, val clickView: View, window: Window? = null) {
    companion object {
        /**
         * Delay in milliseconds between repeated likes; with MAX_LIKE_TIME at 999, one held press
         * repeats for about 100 seconds at most.
         */
        const val DELAY_TIME = 100L
        const val MAX_LIKE_TIME = 999
    }

    /**
     * Style code that invalidateView passes to getTextColor and getDrawableId.
     */
    private var mType = 0
    //是否已赞
    var mIsLiked: Boolean? = null
    //赞的总数
    var mLikeCount: Int? = null
    //负责更新赞的信息
    var mLPHelper: LikeUpdateHelper? = null
    //是否连击
    var isLongClick = false
    //连击次数
    private var mRepeatCount: Int = 0
    //确定赞按钮是否显示赞的语句
    private var mShowLikeText = false

    private var mLikeView: ImageView? = null
    private var mLikeNumberView: TextView? = null

    // 未传入 window 时使用 context 所在 Activity 的 window
    private val animationView: LikeAnimationLayout = LikeAnimationLayout(window ?: context?.getActivity()?.window)

    /**
     * 更新赞使用的通道
     */
    private val mHandler = Handler(context?.mainLooper!!)

    /**
     * Each run adds one like and redraws, then reposts itself after DELAY_TIME until mRepeatCount
     * reaches MAX_LIKE_TIME; the touch listener removes it when the press ends.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            updateUiState()
            invalidateView()
            mRepeatCount++
            if (mRepeatCount < MAX_LIKE_TIME) {
                mHandler.postDelayed(this, DELAY_TIME)
            }
        }
    }

    init {
        this.initEvent()
    }

    fun initView(
            type: Int,
            isLiked: Boolean?,
            likeCount: Int?,
            imgView: ImageView,
            numTextView: TextView,
            showLikeText: Boolean = false
    ) {
        mType = type
        mIsLiked = isLiked
        mLikeCount = likeCount
        mLikeView = imgView
        mLikeNumberView = numTextView
        mShowLikeText = showLikeText
        // Only redraws the given state; updateUiState is not called here, so nothing is toggled or
        // animated.
        invalidateView()
    }

    fun initEvent(canLike: Boolean = true) {
        // Both the global switch and canLike must allow liking; otherwise the click and long-click
        // blocks are empty and no touch listener is set.
        if (Configuration.instance.globalCanLike() && canLike) {
            clickView.onClick {
                // When logOnLike() is true, the UI updates at once for any user, but a commit is
                // sent only when logged in; otherwise the whole step runs inside the withLogin
                // block.
                if (Configuration.instance.logOnLike()) {
                    updateUiState()
                    invalidateView()
                    isLongClick = false
                    if (UserSaved.isLogin()) {
                        if (Configuration.instance.continuousLike()) {
                            mLPHelper?.commit(null, mLikeCount
                                    ?: 0, mIsLiked, true, clickView)
                        } else {
                            mLPHelper?.commit(null, mLikeCount
                                    ?: 0, mIsLiked, false, clickView)
                        }
                    }
                } else {
                    withLogin(context?.getActivity()) {
                        updateUiState()
                        invalidateView()
                        isLongClick = false
                        if (Configuration.instance.continuousLike()) {
                            mLPHelper?.commit(null, mLikeCount
                                    ?: 0, mIsLiked, true, clickView)

                        } else {
                            mLPHelper?.commit(null, mLikeCount
                                    ?: 0, mIsLiked, false, clickView)

                        }
                    }
                }
            }
            clickView.onLongClick(returnValue = true) {
                // Long press does anything only in continuous mode, and the runnable is posted
                // with no delay, so the first repeat lands at once.
                if (Configuration.instance.continuousLike()) {
                    if (Configuration.instance.logOnLike()) {
                        isLongClick = true
                        mHandler.post(mRunnable)
                    } else {
                        withLogin(context?.getActivity()) {
                            isLongClick = true
                            mHandler.post(mRunnable)
                        }
                    }
                }
            }
            clickView.setOnTouchListener { v, event ->
                //手指抬起、取消或移出时结束连击
                if (event.action == MotionEvent.ACTION_UP ||event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_OUTSIDE) {
                    animationView.release()
                    mHandler.removeCallbacks(mRunnable)
                    //提交连击的点赞
                    if (isLongClick
                            && mRepeatCount > 0
                            && UserSaved.isLogin()
                            && Configuration.instance.continuousLike()) {
                        // Sends the repeat count with null as the fourth argument, whereas tap
                        // commits send null as the count.
                        mLPHelper?.commit(mRepeatCount, mLikeCount
                                ?: 0, mIsLiked, null, clickView)
                    }
                    // Reset on every up, cancel or outside event, so the next press counts from
                    // zero.
                    mRepeatCount = 0
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still see it.
                false
            }
        } else {
            clickView.onClick { }
            clickView.onLongClick { }
        }
    }

    fun setUpdateHelper(likeUpdateHelper: LikeUpdateHelper) {
        mLPHelper = likeUpdateHelper
    }


    internal fun updateUiState() {
        // In continuous mode every step sets liked and adds one; otherwise mIsLiked flips, and a
        // null value stays null and takes the else branch, e.g. null with count 5 gives null with
        // 4.
        mIsLiked = if (Configuration.instance.continuousLike()) {
            true
        } else {
            mIsLiked?.not()
        }
        if (mIsLiked == true) {
            // The animation plays only when the step ends liked, at the point getLikeXY returns.
            val location = getLikeXY(clickView)
            animationView.showLike(location[0], location[1])
            mLikeCount = (mLikeCount ?: 0) + 1
        } else {
            mLikeCount = (mLikeCount ?: 0) - 1
        }
    }

    internal fun invalidateView() {
        var likeCount = mLikeCount?.toString()?.formatNumberHandle()
        // A null count or an empty formatted string shows the like text when mShowLikeText is set,
        // else an empty string.
        if (likeCount.isNullOrEmpty()) {
            likeCount = if (mShowLikeText) context?.getString(R.string.txt_thumbs_up) else ""
        }
        //赞的文字显示
        mLikeNumberView?.text = likeCount
        // A null mIsLiked is drawn as not liked.
        mLikeNumberView?.setTextColor(getTextColor(mType, mIsLiked ?: false))
        //赞的图片设置
        mLikeView?.loadImage(getDrawableId(mType, mIsLiked ?: false))
    }
}
