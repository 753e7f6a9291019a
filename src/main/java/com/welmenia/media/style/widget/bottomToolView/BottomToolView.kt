/*
 * A themed bottom toolbar built on FrameLayout, with a comment input, comment, like, collect and
 * share controls. The init block reads XML attributes to choose the light or dark theme and
 * whether the comment icon shows. setViewStatus then fills in counts and flags, and initClickEvent
 * routes taps to a BottomToolViewHelper. That helper should be assigned first, because both
 * setViewStatus and the click handlers read it when they run. commentCount, canComment and
 * collected are shared by setViewStatus, the click handlers and invalidateUI, which redraws the
 * comment count and collect icon from them.
 */
package com.welmenia.media.style.widget.bottomToolView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.obtainStyledAttributesTypedArray
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.BottomToolLayoutBinding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.widget.superLike.LikeHelper

/**
 *  desction:底部工具组件
 */
class BottomToolView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and every view
     * below is reached through binding.
     */
    private val binding = BottomToolLayoutBinding.inflate(context.layoutInflater, this, true)
    private var style = ThemeStyle.LIGHT
    private var showCommentIcon = true
    var btvHelper: BottomToolViewHelper? = null
    /**
     * These three fields are overwritten by setViewStatus and changed by the comment and collect
     * tap handlers.
     */
    private var commentCount = 0
    private var canComment = true
    private var collected = true

    init {
        // In the layout editor preview the attributes are not read and no theme is applied, so the
        // inflated layout shows unstyled.
        if (!isInEditMode) {
            context.obtainStyledAttributesTypedArray(attrs, R.styleable.BottomToolViewGroup, defStyleAttr).apply {
                showCommentIcon = getBoolean(R.styleable.BottomToolViewGroup_bt_showCommentIcon, true)
                // Only a bt_style value of 2 gives DARK; any other value, including the default 1
                // used when the attribute is absent, gives LIGHT.
                style = if (getInt(R.styleable.BottomToolViewGroup_bt_style, 1) == 2) ThemeStyle.DARK else ThemeStyle.LIGHT
                // The typed array is recycled once both attributes have been read.
                recycle()
            }

            internalStyle(style)
            isShowComment(showCommentIcon)


        }
    }


    /**
     * Stores the theme so that setViewStatus, setLikeStatus and getCollectIcon can pick matching
     * colors and icons later; the divider is shown only in the light theme.
     */
    private fun internalStyle(style: ThemeStyle) {
        this.style = style
        when (style) {
            ThemeStyle.LIGHT -> {
                binding.divider.visibility = View.VISIBLE
                binding.rootView.background = toColorDrawable(R.color.white)
                binding.tvInputComment.background = toDrawable(R.drawable.bg_corner_gray_36)
                // This input text color is replaced again by setViewStatus, which also takes
                // canComment into account.
                binding.tvInputComment.setTextColor(R.color.app_main_text_color_60.toColorInt())

                binding.tvLikeNum.setTextColor(R.color.app_main_text_color_90.toColorInt())
                binding.tvCommentNum.setTextColor(R.color.color_E03131.toColorInt())

                binding.ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_black)
                binding.ivShare.setImageResource(R.mipmap.icon_interflow_share_black)
                binding.ivLike.setImageResource(R.mipmap.icon_interflow_like_black_24)
                binding.ivComment.setImageResource(R.mipmap.icon_interflow_message_black)

            }
            ThemeStyle.DARK -> {
                binding.divider.visibility = View.GONE
                binding.rootView.background = toColorDrawable(R.color.dark)
                binding.tvInputComment.background = toDrawable(R.drawable.bg_corner_dark_gray_36)
                binding.tvInputComment.setTextColor(R.color.darkGray.toColorInt())

                binding.tvLikeNum.setTextColor(R.color.color_E03131.toColorInt())
                binding.tvCommentNum.setTextColor(R.color.color_E03131.toColorInt())

                binding.ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_gray)
                binding.ivShare.setImageResource(R.mipmap.icon_interflow_share_gray)
                binding.ivLike.setImageResource(R.mipmap.icon_interflow_like_gray_24)
                binding.ivComment.setImageResource(R.mipmap.icon_interflow_message_gray)
            }
        }
    }


    /**
     * Call this before setViewStatus so that setLikeStatus can attach the helper's like update
     * helper.
     */
    fun setBottomToolViewHelper(bottomToolViewHelper: BottomToolViewHelper) {
        this.btvHelper = bottomToolViewHelper

    }


    /**
     * @param liked 是否已点赞
     * @param likeCount 点赞数量
     * @param canLike 是否允许点赞
     * @param commentCount 评论数
     * @param canComment 当前页面是否允许评论
     * @param collected 是否收藏
     */
    fun setViewStatus(liked: Boolean, likeCount: Int, canLike: Boolean, commentCount: Int, canComment: Boolean, collected: Boolean) {
        // A new LikeHelper is built on every call, and its return value is not kept here.
        setLikeStatus(liked, likeCount, canLike)
        this.commentCount = commentCount
        // Commenting needs both the page flag and the global setting; for example, a page value of
        // true with the global setting false gives false, which greys the input and makes taps
        // show a toast.
        this.canComment = canComment && Configuration.instance.globalCanComment()
        // The else branch covers DARK.
        when (style) {
            ThemeStyle.LIGHT -> binding.tvInputComment.setTextColor(
                if (this.canComment) R.color.app_main_text_color_90.toColorInt() else R.color.app_main_text_color_20.toColorInt()
            )
            else -> binding.tvInputComment.setTextColor(
                if (this.canComment) R.color.darkGray.toColorInt() else R.color.color_444444.toColorInt()
            )
        }
        this.collected = collected
        invalidateUI()
    }

    /**
     * 设置点赞状态 icon
     */
    private fun setLikeStatus(liked: Boolean, likeCount: Int, canLike: Boolean): LikeHelper {
        val helper = LikeHelper(context.activity, binding.ivLike)
        // The first argument is 2 for the dark theme and 1 for light, mirroring the bt_style
        // attribute values.
        helper.initView(if (style == ThemeStyle.DARK) 2 else 1, liked, likeCount, binding.ivLike, binding.tvLikeNum, false)
        helper.initEvent(canLike)
        btvHelper?.getLikeUpdateHelper()?.let {
            helper.setUpdateHelper(it)
        }
        return helper
    }

    /**
     * 更新 UI 数据
     */

    internal fun invalidateUI() {

        // The count is turned into a string and passed through formatNumberHandle before display.
        binding.tvCommentNum.text = commentCount.toString().formatNumberHandle()
        // A collected item shows the orange selected icon in both themes; otherwise the theme's
        // plain icon is shown.
        binding.ivCollect.setImageResource(if (collected) R.mipmap.icon_interflow_cllection_orange_sel else getCollectIcon())
    }

    internal fun getCollectIcon(): Int = when (style) {
        ThemeStyle.LIGHT -> R.mipmap.icon_interflow_cllection_black
        ThemeStyle.DARK -> R.mipmap.icon_interflow_cllection_gray
    }

    /**
     * @param commentAction 纯评论动作回调
     * @param onCommentClick 点击评论图标，做其他操作处理
     */
    fun initClickEvent(commentAction: (() -> Unit)? = null, onCommentClick: (() -> Unit)? = null) {
        // When commenting is allowed, the helper opens the input, and its success callback bumps
        // the local count by one and redraws before notifying the caller. For example, 9 becomes
        // 10 on screen before commentAction runs.
        binding.tvInputComment.throttleClick {
            if (canComment) {
                btvHelper?.showCommentInput(style = style) {
                    commentCount++
                    invalidateUI()
                    commentAction?.invoke()
                }
            } else {
                toast(R.string.txt_canot_comment.toText())
            }
        }

        binding.ivComment.throttleClick {
            // Nothing happens on tap if no helper has been set.
            btvHelper?.let { helper ->
                // content type 30 opens the comment list directly
                if (helper.contentType == ContentType.CONTEXT_TYPE_ATLAS) {
                    helper.showCommentList()
                } else {
                    onCommentClick?.invoke()
                }
            }
        }

        binding.ivCollect.throttleClick {
            // The current state is passed to the helper, and the callback receives the new state.
            // The icon is then driven by the Lottie animation, which plays when collected and
            // otherwise falls back to the theme icon, rather than by invalidateUI.
            btvHelper?.collect(collected) {
                collected = it
                binding.ivCollect.execute(
                    assetName = "lottie/collect_com.json",
                    isPlay = collected,
                    defaultResourceId = getCollectIcon(),
                )
            }
        }

        binding.ivShare.throttleClick {
            btvHelper?.share()
        }
    }


    /**
     * The comment icon and its count are always shown or hidden together.
     */
    private fun isShowComment(show: Boolean) {
        binding.ivComment.isVisible = show
        binding.tvCommentNum.isVisible = if (show) true else false

    }


}
