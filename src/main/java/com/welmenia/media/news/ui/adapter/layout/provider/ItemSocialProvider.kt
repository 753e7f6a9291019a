/*
 * Binds one social-feed row into AppCommonItemSocialBinding: author name and avatar, time, title,
 * an expandable content text and one media area. The location line and the interaction bar are set
 * here too. convert fills the text parts, then uses getItemType to pick setupVideo,
 * setupMultiImage or setupSingleImage, or hides all three media views for plain text. Each media
 * path shows its own view and hides the other two, so a recycled holder never keeps a previous
 * row's media. The share, comment and like buttons are bound apart from this, in payloadInteract.
 * Each video player is tied to the Lifecycle given to the constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme

/**
 * When alwaysViewLocationAndInteract is true, the location and interaction rows are always shown,
 * and the label click does not pass the item's show flags on.
 */
class ItemSocialProvider(
    private val lifecycle: Lifecycle,
    internal val columnId: String?,
    internal val columnName: String?,
    private val alwaysViewLocationAndInteract: Boolean = false,
) : BaseComponentItemProvider<ComponentStyleModel>() {
    /**
     * Type codes returned by getItemType and matched in convert.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val MULTI_IMAGE = 3
        const val SINGLE_IMAGE = 4
    }

    /**
     * 根据数据判断条目类型
     */
    private fun getItemType(data: DataListModel): Int {
        // Checks run in order, so a video URL wins even when attachments exist. For example, a
        // video plus 3 attachments gives VIDEO; no video and 2 attachments gives MULTI_IMAGE; 1
        // attachment gives SINGLE_IMAGE; a null or empty list gives TEXT.
        return when {
            !data.videoUrl.isNullOrEmpty() -> VIDEO
            !data.accessoryList.isNullOrEmpty() && data.accessoryList!!.size > 1 -> MULTI_IMAGE
            !data.accessoryList.isNullOrEmpty() && data.accessoryList!!.size == 1 -> SINGLE_IMAGE
            else -> TEXT
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_social
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItemSocialBinding.bind(holder.itemView)
        // Shown first; the final visibility is set near the end of this block, from the
        // constructor flag or the item's showInteraction.
        binding.socialInteractRoot.isVisible = true

        item.singleModel?.let { subItem ->
            // 处理用户信息
            binding.tvName.text = subItem.userName
            binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
            binding.ivHead.loadImage(
                subItem.userHeaderImage,
                placeholderId = R.mipmap.pic_login_avatar_def,
                errorId = R.mipmap.pic_login_avatar_def
            )

            // 根据 UI 样式设置卡片背景
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }

            // 设置发布时间
            binding.tvTime.text = subItem.createTime?.formatTime()
            binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)


            // 设置标题
            binding.tvTitle.text = subItem.title
            // Hidden when the title is null or empty, so a blank title takes no space.
            binding.tvTitle.isVisible = !subItem.title.isNullOrEmpty()

            // 设置文本内容


            val builder = SpanUtils().apply {
                if (subItem.label.isNullOrEmpty().not()) {
                    append("#${subItem.label}#")
                    setClickSpan(SkinTheme.colorPrimary(), false) {
                        startPlatformLabel {
                            withString("jumpTitle", subItem.label)
                            withInt("jumpType", 3)
                            withString("labelId", subItem.labelId)
                            // With the constructor flag set, the label page gets only its title,
                            // type and label id.
                            if (!alwaysViewLocationAndInteract) {
                                withBoolean("showLocation", item.propValue.showLocation)
                                withBoolean("showInteraction", item.propValue.showInteraction)
                            }
                        }
                    }
                }
                // Null content adds an empty string, so the builder is empty only when both label
                // and content are missing.
                append(subItem.content ?: "")
            }.create()
            // The text view is hidden when there is neither a label nor content.
            binding.tvContent.isVisible = builder.isNotEmpty()
            binding.tvContent.bind(item)
            binding.tvContent.setContent(builder)
            binding.tvContent.spannableViewColor()
            binding.tvContent.spannableViewClicked()
            binding.tvContent.setExpandString(toText(R.string.all_content))
            // Tapping the expand text opens the same details screen, with the same arguments, as a
            // tap on the row in onItemClick.
            binding.tvContent.setExpandOrContractClickListener(
                { _ ->
                    startDetails(
                        jumpType = "2",
                        jumpContentType = "29",
                        jumpId = subItem.jumpId,
                        jumpTitle = subItem.title,
                        columnId = columnId,
                        columnName = columnName,
                        batchCode = subItem.batchCode,
                    )
                }, false
            )

            // 根据内容类型显示不同的媒体内容
            when (getItemType(subItem)) {
                VIDEO -> setupVideo(binding, subItem)
                MULTI_IMAGE -> setupMultiImage(binding, subItem)
                SINGLE_IMAGE -> setupSingleImage(binding, subItem)
                TEXT -> {
                    binding.videoPlayer.isVisible = false
                    binding.nineGridView.isVisible = false
                    binding.ivOnePic.isVisible = false
                }
            }

            // 设置位置信息和交互按钮
            if (alwaysViewLocationAndInteract) {
                binding.clLocation.isVisible = true
                binding.socialInteractRoot.isVisible = true
            } else {
                binding.clLocation.isVisible = item.propValue.showLocation
                binding.socialInteractRoot.isVisible = item.propValue.showInteraction
            }
            // When location is null or empty, "IP " is shown followed by whatever getAttr()
            // returns.
            binding.tvLocation.text = if (subItem.location.isNullOrEmpty()) {
                "IP ${subItem.getAttr()}"
            } else {
                subItem.location
            }
        }
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }

    /**
     * Opens the details screen for the row; nothing happens when singleModel is null.
     */
    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            startDetails(
                jumpType = "2",
                jumpContentType = "29",
                jumpId = it.jumpId,
                jumpTitle = it.title,
                columnId = columnId,
                columnName = columnName,
                batchCode = it.batchCode,
            )
        }
    }

    /**
     * Binds share, comment and like on the interaction bar for the row's model. context!! throws
     * if the provider has no context when this runs.
     */
    override fun payloadInteract(
        holder: QuickViewHolder, position: Int, item: ComponentStyleModel,
    ) {
        val binding = AppCommonItemSocialBinding.bind(holder.itemView)
        item.singleModel?.let {
            binding.socialInteract.share(context!!, it, contentType = ContentType.CONTEXT_TYPE_SOCIAL)
            binding.socialInteract.apply {
                comment(it, ItemSocialProviderPayloadInteractClosure1x1x1(it, this@ItemSocialProvider))
            }
            binding.socialInteract.like(context!!, it, contentType = ContentType.CONTEXT_TYPE_SOCIAL)
        }
    }

    /**
     * 视频播放
     */
    private fun setupVideo(view: AppCommonItemSocialBinding, data: DataListModel) {
        // The URL check repeats the one in getItemType, so when reached from convert the player is
        // always made visible here.
        view.videoPlayer.isVisible = !data.videoUrl.isNullOrEmpty()
        view.nineGridView.isVisible = false
        view.ivOnePic.isVisible = false

        if (!data.videoUrl.isNullOrEmpty()) {
            // Only a value that parses to 1 counts as horizontal; null, other numbers or text such
            // as "abc" use the vertical size.
            val isHorizontal = data.horizontalOrVertical?.toIntOrNull() == 1
            if (isHorizontal) {
                view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            // Rounds the player's corners by 4dp, converted to pixels.
            view.videoPlayer.setRadius(4f.dp2px())

            // A new helper is created on every bind, keyed by jumpId and bound to the provider's
            // lifecycle. The player's playTag is then set to the same jumpId.
            ItemVideoLifecycleHelper(
                jumpId = data.jumpId, view.videoPlayer
            ).bindLifecycle(lifecycle)
            view.videoPlayer.playTag = data.jumpId

            // Sets up the player with shotImageUrl as its cover and a callback object built from
            // data, then applies that setup to this player.
            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context!!, data.shotImageUrl, ItemSocialProviderSetupVideoClosure1x2(data)
            ).build(view.videoPlayer)

            // Preview is attached only when the context resolves to an activity; otherwise this
            // step is skipped.
            context?.getActivity()?.let { activity ->
                view.videoPlayer.previewVideo(
                    activity,
                    data.shotImageUrl,
                    data.videoUrl
                )
            }
        }
    }

    /**
     * 九宫格的
     */
    private fun setupMultiImage(view: AppCommonItemSocialBinding, data: DataListModel) {
        view.nineGridView.isVisible = true
        view.videoPlayer.isVisible = false
        view.ivOnePic.isVisible = false

        // A new adapter is built on each bind from the item's attachment URLs. The full
        // accessoryList, not the URLs, goes to the preview together with a possibly null activity.
        view.nineGridView.setAdapter(
            NineGridImageAdapter(context!!, data.getAccessoryUrls())
        )
        view.nineGridView.previewModel(context?.getActivity(), data.accessoryList)
    }

    /**
     * 单图
     */
    private fun setupSingleImage(view: AppCommonItemSocialBinding, data: DataListModel) {
        view.ivOnePic.isVisible = true
        view.nineGridView.isVisible = false
        view.videoPlayer.isVisible = false

        // Same rule as the video: a value of 1 gives the horizontal size and the 4:3 placeholder.
        // Anything else, null included, gives the vertical size and the 3:4 placeholder.
        val placeholder = when (data.horizontalOrVertical?.toIntOrNull()) {
            1 -> {
                view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                R.mipmap.pic_placeholder_4_3
            }

            else -> {
                view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                R.mipmap.pic_placeholder_3_4
            }
        }
        // The same placeholder is used for both loading and error, so a failed load keeps the
        // shape of the frame.
        view.ivOnePic.loadImage(
            data.getSingleImageUrl(), placeholderId = placeholder, errorId = placeholder
        )
        // The click is throttled and handled by a callback object built from the data and this
        // binding.
        view.ivOnePic.throttleClick(block = ItemSocialProviderSetupSingleImageClosure1x1(data, view))
    }


}
