/*
 * Binds one post row of the apply list: author header, an optional card frame, a spannable body
 * with a clickable label, the like control, location, status and which controls can be tapped.
 * `bindView` runs the whole pass and calls `thumbs` partway through, so `thumbs` can also be
 * called alone to rebuild just the like control. Whether the label, the expand link, the like
 * button and the whole row respond depends on one `canSeeDetailOrOperate(showStatus, isMyApply)`
 * check. `action` receives the adapter position when the body's expand or collapse link is tapped.
 */
@file:JvmName("ApplyAdapterKt")

package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.myApplyCanThumbUp
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.theme.SkinTheme

/**
 * 处理视图区别
 */
fun PlatformApplyItemBinding.bindView(activity: FragmentActivity, isClickLabel: Boolean, isMyApply: Boolean, item: PlatformDetailModel, position: Int, action: (Int) -> Unit) {
    // The default avatar is passed both as the placeholder and as the error image, so a missing or
    // failing header URL still shows an avatar.
    ivHead.loadImage(item.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    tvTime.text = formatTime(item.createTime)

    // Only the card UI style changes margins, padding, divider and background; other styles keep
    // the layout values from the XML.
    if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
        val paramsView = root.layoutParams as ViewGroup.MarginLayoutParams
        val firstItem = item.firstItem
        val lastItem = item.lastItem
        paramsView.apply {
            leftMargin = 8f.dp2px().toInt()
            rightMargin = 8f.dp2px().toInt()
        }
        root.setPadding(-6f.dp2px().toInt(), 4f.dp2px().toInt(), -6f.dp2px().toInt(), 0)
        // 间隔线
        componentDivider.layoutParams.height = 0.5f.dp2px().toInt()
        componentDivider.background = R.color.lineColor.toColorDrawable()
        val dividerView = componentDivider.layoutParams as ViewGroup.MarginLayoutParams
        dividerView.apply {
            topMargin = 12f.dp2px().toInt()
            leftMargin = 16f.dp2px().toInt()
            rightMargin = 16f.dp2px().toInt()
        }
        componentDivider.layoutParams = dividerView
        // 卡片
        if (firstItem && lastItem) {
            componentDivider.visibility = View.INVISIBLE
            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
            paramsView.bottomMargin = 8f.dp2px().toInt()
        } else if (firstItem) {
            componentDivider.visibility = View.VISIBLE
            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
            paramsView.bottomMargin = 0f.dp2px().toInt()
        } else if (lastItem) {
            componentDivider.visibility = View.INVISIBLE
            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
            paramsView.bottomMargin = 8f.dp2px().toInt()
        } else {
            componentDivider.visibility = View.VISIBLE
            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
            paramsView.bottomMargin = 0f.dp2px().toInt()
        }
    }

    // The body is built in a fixed order: `#label#`, then the bold `【title】`, then the content
    // text.
    SpanUtils().apply {
        if (item.label.isNullOrEmpty().not()) {
            append("#${item.label}#")
            // The label is always styled as a link, but tapping it opens the label page only when
            // label clicks are enabled for this list and the post passes the visibility check.
            setClickSpan(SkinTheme.colorPrimary(), false) {
                if (isClickLabel) {
                    if (canSeeDetailOrOperate(item.showStatus, isMyApply)) {
                        startPlatformLabel {
                            withString("jumpTitle", item.label)
                            withInt("jumpType", 1)
                            withString("labelId", item.labelId)
                        }
                    }
                }
            }
        }
        if (item.title.isNullOrEmpty().not()) {
            append("【${item.title}】")
            // SpanUtils applies a style to the segment appended just before it, so only the title
            // is bold.
            setBold()
        }
        // A null content still appends an empty segment, so a post with only a label or title
        // still renders.
        append(item.content ?: "")
    }.create().let {
        tvContent.bind(item)
        tvContent.setContent(it)
        tvContent.spannableViewColor()
        tvContent.spannableViewClicked()
        tvContent.setExpandString(R.string.all_content.toText())
        // The expand link also passes the row position to `action`, and does so only for posts
        // that pass the visibility check.
        tvContent.setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMyApply)) action(position)
        }, false)
    }

    thumbs(activity, item, isMyApply)

    // An empty location falls back to the `attr` field: a null location with `attr` "X" shows "IP
    // X".
    tvLocation.text = if (item.location.isNullOrEmpty().not()) item.location else "IP ${item.attr}"

    tvStatus.run {
        // Whether the status view is shown depends on `handleStatus`, but its color comes from
        // `showStatus` and `groupName`.
        visibility = if (item.handleStatus.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        handleStatusColor(true, item.showStatus, item.groupName)
    }

    // Turning off the outer container blocks taps on the whole row for posts the viewer may not
    // open.
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMyApply)

    // In the user's own apply list the like area shows only when `myApplyCanThumbUp` allows it; in
    // other lists it is always shown.
    llFollow.visibility = if (isMyApply) {
        val canThumb = myApplyCanThumbUp(item.showStatus)
        if (canThumb) View.VISIBLE else View.GONE
    } else {
        View.VISIBLE
    }
}


/**
 * 点赞处理
 */
fun PlatformApplyItemBinding.thumbs(activity: FragmentActivity, item: PlatformDetailModel, isMyApply: Boolean) {
    // The helper gets the current like state and count plus the three views it drives, and the
    // same visibility check decides whether tapping is allowed.
    LikeHelper(
        activity,
        item.id,
        item.content,
        4,
        item.isLike,
        item.likeCount,
        llFollow,
        ivFollow,
        tvFollowNum,
        canSeeDetailOrOperate(item.showStatus, isMyApply),
        item.isCanLike,
    ).build {
        // Each finished like is posted on the `like_done` bus so other observers can pick up the
        // change.
        LiveEventBus.get("like_done", EventBean::class.java).post(it)
    }
}
