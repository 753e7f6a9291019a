/*
 * Binds a feed of social posts, given as PlatformDetailModel items, into one shared row layout,
 * picking one of five item providers for each row. getItemType routes each item by its media: a
 * video, several attachments, one attachment in horizontal or vertical form, or text only. Each
 * provider's full convert first calls bindCommon for author, text, status, card styling, share,
 * comment and like parts, then shows its own media view and hides the others. A payload refresh
 * skips all of that and calls thumbs alone, which rebuilds just the like controls. The adapter's
 * four flags pass unchanged into every provider and on into bindCommon.
 */
package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme
import kotlin.text.toIntOrNull

/**
 * The fragment is used only to reach its activity and lifecycle while the providers are built. The
 * four flags are plain constructor parameters with no field of their own, so they reach the rows
 * only through the providers created in the init block.
 */
class SocialAdapter(
    val fragment: Fragment,
    showLocation: Boolean,
    showInteraction: Boolean,
    isClickLabel: Boolean,
    isMySocial: Boolean
) :
    BaseProviderMultiAdapter<PlatformDetailModel>() {

    companion object {

        /**
         * The values only need to be distinct and to match the itemViewType each provider is built
         * with, because getItemType returns them to select the provider for a row.
         */
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so the adapter
     * has to be created while it is. All five providers share R.layout.app_common_item_social and
     * differ only in view type and in which media view they fill; only VideoProvider gets the
     * fragment's lifecycle.
     */
    init {
        addItemProvider(
            VideoProvider(
                fragment.requireActivity(), fragment.lifecycle, VIDEO_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
        addItemProvider(
            NinePicProvider(
                fragment.requireActivity(), NINE_IMG_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )


        addItemProvider(
            NormalProvider(
                fragment.requireActivity(), NORMAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
        addItemProvider(
            VerticalImageProvider(
                fragment.requireActivity(), IMAGE_VERTICAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )

        addItemProvider(
            HorizontalImageProvider(
                fragment.requireActivity(), IMAGE_HORIZONTAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
    }

    /**
     * The checks run in priority order, so a post with a video and several pictures still becomes
     * VIDEO_TYPE. In the multi-image test the elvis binds tighter than the comparison, so it reads
     * (size ?: 0) > 1 and a null list counts as zero. A single attachment whose
     * horizontalOrVertical is null, not a number, or a number other than 1 or 2 falls through to
     * NORMAL_TYPE, as does a post with no media. For example, an empty videoUrl, one attachment
     * and "3" gives NORMAL_TYPE, so no picture is shown.
     */
    override fun getItemType(
        data: List<PlatformDetailModel>,
        position: Int
    ): Int {
        val model = data[position]

        // 1. 视频优先
        if (!model.videoUrl.isNullOrEmpty()) {
            return VIDEO_TYPE
        }

        // 2. 多图
        if (model.accessoryList?.size ?: 0 > 1) {
            return NINE_IMG_TYPE
        }

        // 3. 单图按横竖版规格区分
        if (model.accessoryList?.size == 1) {
            when (model.horizontalOrVertical?.toIntOrNull()) {
                1 -> return IMAGE_HORIZONTAL_TYPE //横版规格
                2 -> return IMAGE_VERTICAL_TYPE  //竖版规格
            }
        }

        // 4. 其他情况文本
        return NORMAL_TYPE

    }


    /**
     * Fills the row with the video player. It is the only provider that keeps a Lifecycle, which
     * it hands to a new ItemVideoLifecycleHelper for each bound item.
     */
    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                // The visibility of all three media views is set on every bind, because every
                // provider inflates the same layout and a reused view holder keeps whatever its
                // previous bind left.
                videoPlayer.isVisible = !item.videoUrl.isNullOrEmpty()
                nineGridView.isGone = true
                ivOnePic.isGone = true

                if (!item.videoUrl.isNullOrEmpty()) {
                    // A horizontalOrVertical of "1" picks the horizontal size. Any other value,
                    // null included, gives the vertical size; unlike getItemType, this never falls
                    // back to a text row.
                    layoutParamsCompat(
                        view = videoPlayer,
                        viewSizeInitializer = if (item.horizontalOrVertical?.toIntOrNull() == 1) LazyInitializer.viewSizeHorizontal else LazyInitializer.viewSizeVertical,
                    )
                    videoPlayer.setRadius(dp2px(4F))
                    // The item id keys both the lifecycle helper and the play tag, tying the
                    // player in this row to this post.
                    ItemVideoLifecycleHelper(item.id, videoPlayer).bindLifecycle(lifecycle)
                    videoPlayer.setPlayTag(item.id)
                    GSYVideo
                        .initEmptyVideoPlayerWithBuilder(
                            context,
                            item.shotImageUrl,
                            SocialAdapterVideoProviderConvertClosure1x2(item)
                        )
                        .build(videoPlayer)

                    videoPlayer.previewVideo(
                        activity = activity,
                        coverUrl = item.shotImageUrl,
                        videoUrl = item.videoUrl,
                    )
                }
            }
        }

        /**
         * The payload contents are not inspected: any non-empty list counts as a partial update,
         * so only thumbs runs and the rest of the row, the video player included, stays as last
         * bound. An empty list falls back to the full convert above.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Handles posts with two or more attachments.
     */
    class NinePicProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.nineGridView.isVisible = true
                this.videoPlayer.isVisible = false
                this.ivOnePic.isGone = true
                // A new NineGridImageAdapter is built on each bind. The grid shows accessoryUrls,
                // while previewModel is given accessoryList for the tap-to-preview behaviour.
                nineGridView.adapter = NineGridImageAdapter(context, item.accessoryUrls)
                this.nineGridView.previewModel(
                    activity,
                    item.accessoryList,
                )
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Handles posts with exactly one attachment and a horizontalOrVertical of "2".
     */
    class VerticalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.ivOnePic.isVisible = true
                this.nineGridView.isGone = true
                this.videoPlayer.isGone = true
                // getItemType sends only single-attachment posts here, so index 0 is that
                // attachment and the block runs.
                item.accessoryList?.getOrNull(0)?.let { accessory ->
                    layoutParamsCompat(
                        view = ivOnePic,
                        viewSizeInitializer = LazyInitializer.viewSizeVertical,
                    )
                    ivOnePic.loadImage(
                        imgUrl = accessory.url,
                        placeholderId = R.mipmap.pic_placeholder_3_4,
                        errorId = R.mipmap.pic_placeholder_3_4
                    )
                    // The click handler is a new closure object holding the item, this provider
                    // and the binding. It is set again on every bind, so it refers to the post now
                    // shown in the row.
                    ivOnePic.throttleClick(
                        block = SocialAdapterVerticalImageProviderConvertClosure1x1x1(
                            item,
                            this@VerticalImageProvider,
                            this
                        )
                    )
                }
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Works like VerticalImageProvider except that the image gets
     * LazyInitializer.viewSizeHorizontal. It handles a single attachment with a
     * horizontalOrVertical of "1".
     */
    class HorizontalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.ivOnePic.isVisible = true
                this.nineGridView.isGone = true
                this.videoPlayer.isGone = true
                item.accessoryList?.getOrNull(0)?.let { accessory ->
                    layoutParamsCompat(
                        view = ivOnePic,
                        viewSizeInitializer = LazyInitializer.viewSizeHorizontal,
                    )
                    ivOnePic.loadImage(
                        imgUrl = accessory.url,
                        placeholderId = R.mipmap.pic_placeholder_3_4,
                        errorId = R.mipmap.pic_placeholder_3_4
                    )
                    ivOnePic.throttleClick(
                        block = SocialAdapterHorizontalImageProviderConvertClosure1x1x1(
                            item,
                            this@HorizontalImageProvider,
                            this
                        )
                    )
                }
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Builds text-only rows: after bindCommon it hides all three media views. This covers posts
     * with no attachments and single attachments whose orientation value is unknown.
     */
    class NormalProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.videoPlayer.isGone = true
                this.nineGridView.isGone = true
                this.ivOnePic.isGone = true
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

}

/**
 * 绑定
 *
 * @param showLocation 是否显示地理位置
 * @param showInteraction 是否显示评论、点赞、分享
 * @param isClickLabel 话题是否可点击
 */
fun bindCommon(binding: AppCommonItemSocialBinding, activity: FragmentActivity,
                                          item: PlatformDetailModel,
                                          showLocation: Boolean,
                                          showInteraction: Boolean,
                                          isClickLabel: Boolean,
                                          isMySocial: Boolean): Unit = with(binding) {
    // 用户名 头像
    tvName.text = item.userName
    // Passing the view's current typeface keeps its font family and only adds bold.
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    // The default avatar serves as both the placeholder and the error image.
    ivHead.loadImage(item.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
    // 时间
    tvTime.text = item.createTime.formatTime()
    // 标题
    tvTitle.text = item.title
    // The title view is removed from the layout when the title is null or empty.
    tvTitle.visibility = if(item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    // 内容
    tvContent.apply {
        val span = SpanUtils()
        // When present, the label goes first as #label#. Tapping it opens the label page only when
        // isClickLabel is set and canSeeDetailOrOperate allows it; otherwise the tap does nothing.
        if (!item.label.isNullOrEmpty()) {
            span.append("#${item.label}#")
                .setClickSpan(SkinTheme.colorPrimary(), false) {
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
        // A null content adds an empty string. A post with neither label nor content therefore
        // yields an empty span, and the content view is hidden.
        span.append(item.content ?: "")
        val finalSpan = span.create()
        tvContent.visibility = if (finalSpan.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.bind(item)
        this.setContent(finalSpan)
        spannableViewColor()
        spannableViewClicked()
        setExpandString(R.string.all_content.toText())
        // Tapping the expand text opens the post detail, behind the same canSeeDetailOrOperate
        // check that guards the label tap.
        setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMySocial)) {
                startSocialDetail {
                    withString("jumpId", item.id)
                    withString("jumpTitle", item.title)
                    withInt("contentType", ContentType.CONTEXT_TYPE_SOCIAL)
                    withBoolean("isMine", isMySocial)
                }
            }
        },false)
    }
    // 定位
    tvLocation.text = if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location
    // 状态
    tvStatus.visibility = if (item.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The status view is shown only when handleStatus has text, but its colour is set from
    // isMySocial, showStatus and groupName whether or not it is shown.
    tvStatus.handleStatusColor(isMySocial, item.showStatus, item.groupName)
    // The liAll container is enabled by the same check that guards the label and expand taps.
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMySocial)
    // In card style every branch sets the divider visibility, the root background and the bottom
    // margin, so a recycled row takes on the position flags of its new item. For example, a lone
    // post (firstItem and lastItem both true) gets the all-round card, a hidden divider and an 8dp
    // gap below. A middle post gets the plain background, a visible divider and no gap.
    when (MMKVTenantOwner.uiStyle) {
        UiStyle.UI_STYLE_CARD -> {
            // The cast works because a RecyclerView child's LayoutParams extend
            // MarginLayoutParams. The margins below are changed on that object in place.
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            val isFirstItem = item.firstItem
            val isLastItem = item.lastItem
            layoutParams.leftMargin = 8f.dp2px().toInt()
            layoutParams.rightMargin = 8f.dp2px().toInt()
            root.setPadding(-6f.dp2px().toInt(), 4f.dp2px().toInt(), -6f.dp2px().toInt(), 0)
            componentDivider.layoutParams.height = 0.5f.dp2px().toInt()
            componentDivider.background = R.color.lineColor.toColorDrawable()
            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = 12f.dp2px().toInt()
                it.leftMargin = 16f.dp2px().toInt()
                it.rightMargin = 16f.dp2px().toInt()
                // Assigning the params object back through setLayoutParams requests a new layout,
                // so the changed height and margins take effect.
                componentDivider.layoutParams = it
            }
            when {
                isFirstItem && isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                isFirstItem -> {
                    componentDivider.visibility = View.VISIBLE
                    root.background =
                        com.welmenia.media.style.R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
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
            // Outside card style the divider becomes a 4dp spacer bar that spans the full width,
            // with both side margins reset to zero.
            componentDivider.layoutParams.height = 4f.dp2px().toInt()
            componentDivider.background = R.color.spaceColor.toColorDrawable()
            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.leftMargin = 0
                it.rightMargin = 0
                componentDivider.layoutParams = it
            }
        }
    }
    // These two flags hide the location row and the whole comment, like and share bar when false.
    clLocation.visibility = if(showLocation) View.VISIBLE else View.GONE
    socialInteractRoot.visibility = if(showInteraction) View.VISIBLE else View.GONE
    // 分享
    socialInteract.txtShare.text = R.string.platform_str_share.toText()
    // The share data comes from shareInfo; when shareInfo is null, all four ShareModel fields are
    // null. The result callback ignores both of its arguments.
    socialInteract.llShare.throttleClick {
        val jumpId = item.id
        val jumpType: Int = 31
        val shareModel = ShareModel(item.shareInfo?.shareUrl, item.shareInfo?.shareTitle, item.shareInfo?.shareImageUrl, item.shareInfo?.shareDescription)

        shareContent(activity, jumpId, jumpType, shareModel) { _, _ -> }
    }
    // 评论
    socialInteract.tvMessage.text = if (!item.commentCount.isNullOrEmpty() && (item.commentCount?.toIntOrNull() ?: 0) > 0) item.commentCount else R.string.txt_soufa.toText()

    // Tapping anywhere on the row opens the post detail with the same extras as the expand
    // listener.
    root.throttleClick {
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", ContentType.CONTEXT_TYPE_SOCIAL)
            withBoolean("isMine", isMySocial)
        }
    }
    // 点赞
    thumbs(this, activity, item)
}

/**
 * Called at the end of bindCommon, and also on its own from every provider's payload convert, so a
 * like refresh rebuilds only these views. New LikeUpdateHelper and LikeHelper objects are created
 * on each call for this row's like controls. They are seeded with the item's id, content, isLike,
 * likeCount and isCanLike, and a null likeCount is passed on as null.
 */
fun thumbs(binding: AppCommonItemSocialBinding, activity: FragmentActivity, item: PlatformDetailModel): Unit = with(binding) {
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
