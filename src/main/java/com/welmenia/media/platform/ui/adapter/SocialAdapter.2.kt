package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

import kotlin.text.toIntOrNull

/**
 * 绑定
 *
 * @param showLocation 是否显示地理位置
 * @param showInteraction 是否显示评论、点赞、分享
 * @param isClickLabel 话题是否可点击
 */
fun AppCommonItemSocialBinding.bindCommon(activity: FragmentActivity,
                                          item: PlatformDetailModel,
                                          showLocation: Boolean,
                                          showInteraction: Boolean,
                                          isClickLabel: Boolean,
                                          isMySocial: Boolean): Unit = with(this) {
    // 用户名 头像
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    ivHead.loadImage(item.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
    // 时间
    tvTime.text = item.createTime.formatTime()
    // 标题
    tvTitle.text = item.title
    tvTitle.visibility = if(item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    // 内容
    tvContent.apply {
        val span = SpanUtils()
        if (!item.label.isNullOrEmpty()) {
            // The label is wrapped as #label# and placed before the body so it reads as a
            // clickable topic tag; with no label only the body text is shown.
            span.append("#${item.label}#")
                .setClickSpan(SkinTheme.colorPrimary(), false) {
                    // The span is always attached, so the tap is checked here: navigation happens
                    // only when labels are clickable for this list and the post's status allows
                    // viewing.
                    if (isClickLabel && canSeeDetailOrOperate(item.showStatus, isMySocial)) {
                        startPlatformLabel {
                            withString("jumpTitle", item.label)
                            withInt("jumpType", 3)
                            withString("labelId", item.labelId)
                            withBoolean("showLocation", showLocation)
                            withBoolean("showInteraction", showInteraction)
                        }
                    }
                }
        }
        // A null body becomes an empty string so the builder still produces the label-only text
        // instead of failing.
        span.append(item.content ?: "")
        val finalSpan = span.create()
        // The view is hidden only when neither a label nor any body text was appended.
        tvContent.visibility = if (finalSpan.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.bind(item)
        this.setContent(finalSpan)
        spannableViewColor()
        spannableViewClicked()
        setExpandString(R.string.all_content.toText())
        // Expanding leads to the detail screen rather than expanding in place, and only when the
        // status check passes.
        setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMySocial)) {
                startSocialDetail {
                    withString("jumpId", item.id)
                    withString("jumpTitle", item.title)
                    withInt("contentType", 31)
                    withBoolean("isMine", isMySocial)
                }
            }
        },false)
    }
    // 定位
    tvLocation.text = if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location
    // 状态
    tvStatus.visibility = if (item.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
    tvStatus.handleStatusColor(isMySocial, item.showStatus, item.groupName)
    // Disabling this container blocks interaction with posts whose status the viewer may not open.
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMySocial)
    // Style 2 draws consecutive items as one rounded card; every other value uses flat items
    // separated by a thick spacer.
    when (MMKVTenantOwner.uiStyle) {
        2 -> {
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            val isFirstItem = item.firstItem
            val isLastItem = item.lastItem
            layoutParams.leftMargin = 8f.dp2px().toInt()
            layoutParams.rightMargin = 8f.dp2px().toInt()
            // Negative horizontal padding, -6dp on each side, offsets part of the 8dp outer
            // margins set above.
            root.setPadding(-6f.dp2px().toInt(), 4f.dp2px().toInt(), -6f.dp2px().toInt(), 0)
            componentDivider.layoutParams.height = 0.5f.dp2px().toInt()
            componentDivider.background = R.color.lineColor.toColorDrawable()
            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = 12f.dp2px().toInt()
                it.leftMargin = 16f.dp2px().toInt()
                it.rightMargin = 16f.dp2px().toInt()
                componentDivider.layoutParams = it
            }
            when {
                // A single item is both first and last, so it takes the fully rounded background
                // and no divider.
                isFirstItem && isLastItem -> {
                    // The divider is made invisible rather than gone, so it still keeps its height
                    // and top margin.
                    componentDivider.visibility = View.INVISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                isFirstItem -> {
                    componentDivider.visibility = View.VISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
                    // Middle and top items have no bottom margin, so they join the next item; only
                    // the last item keeps an 8dp gap.
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
                isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                else -> {
                    componentDivider.visibility = View.VISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
            }
        }
        else -> {
            // Every branch resets the divider's size and margins, because recycled rows may still
            // carry the other style's values.
            componentDivider.layoutParams.height = 4f.dp2px().toInt()
            componentDivider.background = R.color.spaceColor.toColorDrawable()
            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.leftMargin = 0
                it.rightMargin = 0
                componentDivider.layoutParams = it
            }
        }
    }
    socialInteractRoot.visibility = if(showInteraction) View.VISIBLE else View.GONE
    // 分享
    socialInteract.txtShare.text = R.string.platform_str_share.toText()
    socialInteract.llShare.throttleClick {
        val jumpId = item.id
        val jumpType: Int = 31
        val shareModel = ShareModel(item.shareInfo?.shareUrl, item.shareInfo?.shareTitle, item.shareInfo?.shareImageUrl, item.shareInfo?.shareDescription)

        activity.shareContent(jumpId, jumpType, shareModel) { _, _ -> }
    }
    // 评论
    socialInteract.tvMessage.text = if (!item.commentCount.isNullOrEmpty() && (item.commentCount?.toIntOrNull() ?: 0) > 0) item.commentCount else R.string.txt_soufa.toText()

    // Tapping the whole row opens the detail screen without the status check used by the content
    // area.
    root.throttleClick {
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", 31)
            withBoolean("isMine", isMySocial)
        }
    }
    // 点赞
    thumbs(activity, item)
}

/**
 * A new like helper is built on every bind, so the state shown always comes from the current item.
 */
fun AppCommonItemSocialBinding.thumbs(activity: FragmentActivity, item: PlatformDetailModel) {
    val likeHelper = LikeUpdateHelper(activity, item.id, item.content, 31)
    val thumbsUp = LikeHelper(activity, socialInteract.llLike)
    thumbsUp.initView(
            11,
            item.isLike,
            item.likeCount?.toInt(),
            socialInteract.ivLike,
            socialInteract.tvLikeNum,
            true
    )
    thumbsUp.initEvent(item.isCanLike)
    thumbsUp.setUpdateHelper(likeHelper)
}
