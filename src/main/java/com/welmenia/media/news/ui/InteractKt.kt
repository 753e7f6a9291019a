/*
 * Binds the share, comment-count, like and collect controls of one item row to a DataListModel.
 * Each function fills its views from the item and attaches a throttled click handler: share hands
 * off to shareContent, comment runs the caller's action, like wires up a LikeHelper with a
 * LikeUpdateHelper, and collect keeps a local state flag that the repository callback updates. The
 * extension functions at the end forward to the plain functions.
 */
package com.welmenia.media.news.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context

import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.AppCommonItemInclude3Binding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

/**
 * 分享
 */
fun share(
    binding: AppCommonItemInclude3Binding,
    context: Context,
    item: DataListModel,
    contentType: Int
) {
    binding.llShare.throttleClick {
        shareContent(context, contentId = item.jumpId,
            contentType = contentType,
            ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription))
    }
}

/**
 * 评论数量
 */
fun comment(binding: AppCommonItemInclude3Binding, item: DataListModel, action: () -> Unit) {
    // A null or empty count, or any value that is not above zero, shows the sofa text instead, so
    // "12" shows "12" while "0" shows the sofa text.
    binding.tvMessage.text = (item.commentsCount ?: "").run {
        when {
            isEmpty() -> R.string.txt_grab_the_sofa.toText()
            toInt() > 0 -> this
            else -> R.string.txt_grab_the_sofa.toText()
        }
    }
    binding.llMessage.throttleClick {
        action()
    }
}

/**
 * 点赞
 */
fun like(binding: AppCommonItemInclude3Binding, context: Context, item: DataListModel, contentType: Int) {
    // The helper gets the item's content, falling back to the title when the content is null or
    // empty.
    val helper =
        LikeUpdateHelper(
            context,
            item.jumpId,
            if (item.content.isNullOrEmpty()) item.title else item.content,
            contentType
        )
    LikeHelper(context, binding.llLike).apply {
        // A missing likesCount is passed on as null rather than as zero.
        initView(
            4,
            item.isLiked(),
            item.likesCount?.toInt(),
            binding.ivLike,
            binding.tvLikeNum,
            true
        )
        // Whether clicks are enabled comes from item.isCanLike().
        initEvent(item.isCanLike())
        setUpdateHelper(helper)
    }
}

/**
 * 收藏
 */
fun collect(
    binding: AppCommonItemInclude3Binding,
    item: DataListModel,
    contentType: Int,
    action: (Boolean) -> Unit
) {
    // This local var, not the item, holds the current state. The click callback overwrites it, so
    // a later click sends the latest state rather than the item's original value.
    var isCollect = item.isCollected()
    binding.tvCollect.text =
            ((if (isCollect) R.string.txt_already_colleted else R.string.txt_collect)).toText()
    binding.tvCollect.setTextColor(((if (isCollect) R.color.color_E07B0E else R.color.app_main_text_color_60)).toColorInt())
    binding.ivCollect.setImageDrawable(((if (isCollect) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection)).toDrawable())
    binding.llCollect.throttleClick {
        // The current state goes to the repository, and its callback receives the resulting state.
        // A null jumpId or title is sent as an empty string.
        DefaultApiRepository.getInstance().updateCollectStatus(
            binding.root.context,
            item.jumpId ?: "",
            item.title ?: "",
            contentType,
            isCollect
        ) {
            isCollect = it
            binding.tvCollect.text =
                    ((if (isCollect) R.string.txt_already_colleted else R.string.txt_collect)).toText()
            binding.tvCollect.setTextColor(((if (isCollect) R.color.color_E07B0E else R.color.app_main_text_color_60)).toColorInt())
            // The icon is redrawn by execute from the animation asset, the new state and the plain
            // collect icon, while the static drawable set above is only used for the initial
            // state.
            binding.ivCollect.execute(
                "lottie/collect_com.json",
                isCollect,
                R.mipmap.icon_interflow_cllection
            )
            // When newly collected, action waits for the collect animation to end. The listener
            // removes itself when it fires, so each callback reports once.
            if (isCollect) binding.ivCollect.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivCollect.removeAnimatorListener(this)
                    action(isCollect)
                }
            })
            else {
                // On un-collecting there is no animation to wait for, so action gets false right
                // away.
                action(isCollect)
            }
        }
    }
}

/**
 * Each extension compiles to the same JVM signature as the plain function it wraps, because the
 * receiver becomes the first parameter. JvmName gives it a distinct name so the two do not clash.
 */
@JvmName("shareOn") fun AppCommonItemInclude3Binding.share(context: Context, item: DataListModel, contentType: Int) = share(this, context, item, contentType)

@JvmName("commentOn") fun AppCommonItemInclude3Binding.comment(item: DataListModel, action: () -> Unit) = comment(this, item, action)

@JvmName("likeOn") fun AppCommonItemInclude3Binding.like(context: Context, item: DataListModel, contentType: Int) = like(this, context, item, contentType)

@JvmName("collectOn") fun AppCommonItemInclude3Binding.collect(item: DataListModel, contentType: Int, action: (Boolean) -> Unit) =
    collect(this, item, contentType, action)
