package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R as StyleR
import com.welmenia.media.style.databinding.PlatformReportItemBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

//region 绑定条目
fun PlatformReportItemBinding.bindCommon(
    activity: FragmentActivity,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (position: Int) -> Unit,
    item: PlatformDetailModel,
    position: Int
) {
    ivHead.loadImage(
        item.userHeaderImage,
        R.mipmap.pic_login_avatar_def,
        R.mipmap.pic_login_avatar_def
    )
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    tvTime.text = item.createTime.formatTime()

    // 样式二
    if (MMKVTenantOwner.getUiStyle() == 2) {
        root.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val isFirstItem = item.firstItem
            val isLastItem = item.lastItem
            // 左右对称 8dp
            layoutParams.leftMargin = 8f.dp2px().toInt()
            layoutParams.rightMargin = 8f.dp2px().toInt()

            // The negative horizontal padding pulls content outward by 6dp on each side,
            // offsetting part of the symmetric 8dp margins.
            setPadding(-6f.dp2px().toInt(), 4f.dp2px().toInt(), -6f.dp2px().toInt(), 0)
            componentDivider.layoutParams.height = 0.5f.dp2px().toInt()
            componentDivider.setBackground(toColorDrawable(R.color.lineColor))

            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 无评论时 topMargin 为 8dp，其余为 12dp
                topMargin = if (!isMyReport) {
                    if (!item.commentList.isNullOrEmpty()) {
                        12f.dp2px()
                    } else {
                        8f.dp2px()
                    }
                } else {
                    12f.dp2px()
                }.toInt()

                leftMargin = 16f.dp2px().toInt()
                rightMargin = 16f.dp2px().toInt()

                componentDivider.layoutParams = this
            }
            // 处理 Background
            when {
                // A lone item is both first and last, so it takes the fully rounded card with no
                // divider and keeps the 8dp bottom gap; this case must be checked before the first
                // and last cases.
                isFirstItem && isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_all_selector)
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                isFirstItem -> {
                    componentDivider.visibility = View.VISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_top_selector)
                    // The bottom margin is reset to 0 explicitly because recycled views may still
                    // carry the 8dp margin from a previous last item.
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
                // The last item hides its divider and adds an 8dp bottom margin to separate this
                // group of cards from what follows.
                isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_bottom_selector)
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                else -> {
                    componentDivider.visibility = View.VISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_all_white_selector)
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
            }
        }
    }
    val builder = SpanUtils().apply {
        if(!item.label.isNullOrEmpty()){
            append("#${item.label}#")
            // Each tap on the label only navigates when labels are clickable and the item's status
            // allows viewing. The span is not clickable for other items.
            setClickSpan(SkinTheme.colorPrimary(), false) {
                if (isClickLabel) {
                    if (canSeeDetailOrOperate(item.showStatus, isMyReport)) {
                        startPlatformLabel {
                            withString("jumpTitle", item.label)
                            withInt("jumpType", 2)
                            withString("labelId", item.labelId)
                        }
                    }
                }
            }
        }
        // Null content appends an empty string, so the label alone can form the whole text.
        append(item.content ?: "")
    }.create()

    tvContent.apply {
        bind(item)
        setContent(builder)
        spannableViewColor()
        spannableViewClicked()
        setExpandString(R.string.all_content.toText())
        setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMyReport)) {
                action(position)
            }
        }, false)
    }

    thumbs(activity, item)
    txtShare.text = R.string.platform_str_share.toText()
    //分享
    llShare.throttleClick {
        val id = item.id
        val model = ShareModel(
            item.shareInfo?.shareUrl,
            item.shareInfo?.shareTitle,
            item.shareInfo?.shareImageUrl,
            item.shareInfo?.shareDescription,
        )
        // The content type 5 matches the one passed to the like helper for this item kind.
        shareContent(activity, id, 5, model) { _, _ -> }
    }

    item.commentCount?.takeIf {
        it.isNotEmpty()
    }?.let {
        // An empty or non-numeric count parses to 0 and falls back to the placeholder text, so
        // only a positive count is shown as a number.
        if (item.commentCount?.toIntOrNull() ?: 0 > 0) {
            txtMessage.text = item.commentCount
        } else {
            txtMessage.text = R.string.txt_soufa.toText()
        }
    } ?: let {
        txtMessage.text = R.string.txt_soufa.toText()
    }
    // If no location is set, the text falls back to "IP " followed by attr, which may itself print
    // as null.
    tvLocation.text =
        if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location

    if (!item.commentList.isNullOrEmpty()) {
        // At most two comments are shown. Layout is then suppressed on the list, so it will not
        // relayout on its own while it scrolls inside the item.
        rclComment.adapter = CommentAdapter().apply {
            setList(item.commentList?.takeCompat(2))
        }
        rclComment.suppressLayout(true)
    }

    tvStatus.isVisible = !item.handleStatus.isNullOrEmpty()
    tvStatus.handleStatusColor(
        isMyReport,
        item.showStatus,
        item.groupName
    )

    bootRoot.isVisible = !isMyReport
    // Comments are hidden for the user's own reports and when the list is null or empty, even
    // though an adapter may still be set on a recycled view.
    rclComment.isVisible = !isMyReport && !item.commentList.isNullOrEmpty()
    //控制条目点击是否可用
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMyReport)
}

//点赞
fun PlatformReportItemBinding.thumbs(activity: FragmentActivity, item: PlatformDetailModel) {
    val helper = LikeUpdateHelper(
        activity,
        item.id,
        item.content,
        5
    )

    LikeHelper(activity, reLike).apply {
        initView(
            8,
            item.isLike,
            item.likeCount?.toIntOrNull(),
            ivCollect,
            tvLikeNum,
            true
        )
        initEvent(item.isCanLike)
        setUpdateHelper(helper)
    }
}
//endregion
