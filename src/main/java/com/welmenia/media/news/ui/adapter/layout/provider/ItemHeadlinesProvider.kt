/*
 * Binds a headline feed card made of text with an optional highlighted label, then either a
 * nine-grid image area or a video player picked by headline type, plus an interaction bar and an
 * author or media-group header. convert fills the text and media, and payloadInteract and
 * payloadFollow separately rebind the share/comment/like bar and the header. Each method recreates
 * the view binding from the holder's itemView. The item click and the comment action both open
 * intro with this provider's columnId and columnName. The lifecycle owner is used only to tie each
 * card's video helper to that lifecycle.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.preview
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * 头条
 */
class ItemHeadlinesProvider(
    private val owner: LifecycleOwner, private val columnId: String?, private val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_common_headlines_item

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // bind attaches to the holder's existing views without inflating, so every rebind reuses
        // the same recycled view tree.
        val binding = AppCommonHeadlinesItemBinding.bind(holder.itemView)

        // The interaction bar is always shown on this card, and share and like get a 16dp outer
        // inset, converted to pixels and truncated to Int.
        binding.mediaInteractRoot.isVisible = true
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // 时间加粗
        binding.mediaHeader.tvTime.setTypeface(binding.mediaHeader.tvTime.typeface, Typeface.BOLD)

        // When singleModel is null nothing below runs, so the text and media views keep whatever
        // they were last given.
        item.singleModel?.let { model ->
            binding.mediaHeader.tvTime.text = model.publishTime?.formatTime()

            // The label is wrapped in # and tinted with the theme's primary color before the
            // content, e.g. labelTitle "News" and content "Today" give "#News#Today" with only
            // "#News#" colored; an empty label leaves just the content.
            val option = SpanUtils().apply {
                if (!model.labelTitle.isNullOrEmpty()) {
                    this.append("#${model.labelTitle}#").setForegroundColor(SkinTheme.colorPrimary())
                }
                this.append(model.content.orEmpty())
            }
            binding.tvContent.bind(item)
            binding.tvContent.setContent(option.create())
            binding.tvContent.spannableViewColor()
            binding.tvContent.spannableViewClicked()
            binding.tvContent.setExpandString(R.string.all_content.toText())
            // Expanding the text opens details with jumpType "2" and content type "23", the same
            // 23 that payloadInteract passes to share and like.
            binding.tvContent.setExpandOrContractClickListener({
                // 跳转详情页面
                startDetails(
                    jumpType = "2",
                    jumpContentType = "23",
                    jumpId = model.jumpId,
                    jumpTitle = model.content,
                    batchCode = model.batchCode
                )
            }, false)

            //内容卡片处理
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                // The card background and divider handling apply only in the card UI style;
                // otherwise the root is left as laid out.
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }

            //图片、视频
            when (model.getHeadlinesType()) {
                // Type 3 matches IMAGE_TEXT: the grid is shown and the player hidden, so a
                // recycled video card doesn't keep its player.
                3 -> {
                    binding.nineGridView.isVisible = true
                    binding.videoPlayer.isVisible = false
                    val mImgUrlList = model.getHeadlinesImages()
                    // context!! throws if the provider has no context at bind time.
                    binding.nineGridView.adapter = NineGridImageAdapter(context!!, mImgUrlList)
                    model.images?.getOrNull(0)?.let {
                        // Only the first image decides the single-image size, and width >= height
                        // counts as horizontal, so a square image gets the horizontal size.
                        if (it.getWidth_2() >= it.getHeight_2()) {//横屏
                            binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                        } else {
                            binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                        }
                    }
                    binding.nineGridView.preview(
                        context?.getActivity(), mImgUrlList
                    )
                }

                // Type 2 matches VIDEO, and the player is shown only when mediaUrl is non-empty.
                2 -> {
                    binding.videoPlayer.isVisible = !model.mediaUrl.isNullOrEmpty()
                    binding.nineGridView.isVisible = false
                    // A null or non-numeric displayMode falls back to 1, so only "2" is
                    // horizontal, e.g. "2" gives horizontal and "abc" or null give vertical.
                    val isHorizontal = (model.displayMode?.toIntOrNull() ?: 1) == 2
                    if (!model.mediaUrl.isNullOrEmpty()) {
                        if (isHorizontal) {//横屏
                            binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                        } else {
                            binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                        }
                        binding.videoPlayer.setRadius(4f.dp2px())
                        // A new helper is created on every bind, keyed by jumpId and bound to the
                        // owner's lifecycle.
                        val helper = ItemVideoLifecycleHelper(model.jumpId, binding.videoPlayer)
                        helper.bindLifecycle(owner.lifecycle)
                        // The view and the builder both get jumpId as their play tag, and the
                        // builder also gets the adapter position.
                        binding.videoPlayer.playTag = model.jumpId
                        GSYVideo.initEmptyVideoPlayerWithBuilder(
                            context!!,
                            model.mediaUrl?.videoCoverUrl()
                        ) {
                            setPlayTag(model.jumpId)
                            // The media URL goes through PathUtils.absolutePath before playback,
                            // while the cover URL is derived from the raw mediaUrl.
                            setUrl(PathUtils.absolutePath(model.mediaUrl))
                            setVideoTitle(model.title)
                            setPlayPosition(position)
                        }.build(binding.videoPlayer)
                        // The video preview is set only when the context resolves to an activity;
                        // mediaUrl!! relies on the non-empty check above.
                        context?.getActivity()?.let { activity ->
                            binding.videoPlayer.previewVideo(
                                activity, model.mediaUrl!!.videoCoverUrl(), model.mediaUrl
                            )
                        }
                    }
                }

                else -> {
                    // Any other type, including TEXT (1), hides both the grid and the player,
                    // leaving a text-only card.
                    binding.nineGridView.isVisible = false
                    binding.videoPlayer.isVisible = false
                }
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        // A tap on the card opens intro for the model with this provider's column, and does
        // nothing when singleModel is null.
        item.singleModel?.intro(columnId, columnName = columnName)
    }

    /**
     * The share, comment and like bar is rebound here rather than in convert, with 23 passed as
     * the content type for share and like.
     */
    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonHeadlinesItemBinding.bind(holder.itemView)
        item.singleModel?.let { model ->
            //分享
            binding.mediaInteract.share(context!!, model, 23)
            //评论
            binding.mediaInteract.comment(model) {
                // The comment action opens the same intro as a card tap.
                model.intro(columnId, columnName = columnName)
            }
            //点赞
            binding.mediaInteract.like(context!!, model, 23)
        }
    }

    override fun payloadFollow(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonHeadlinesItemBinding.bind(holder.itemView)
        item.singleModel?.let { model ->
            //名称、时间加粗
            binding.mediaHeader.tvName.setTypeface(binding.mediaHeader.tvName.typeface, Typeface.BOLD)
            binding.mediaHeader.tvTime.setTypeface(binding.mediaHeader.tvTime.typeface, Typeface.BOLD)
            //媒体公众号信息
            if (model.isMediaGroupForHeadline()) {
                // Media-group cards show the group's name and image, falling back to the default
                // avatar when the image URL is empty.
                binding.mediaHeader.tvName.text = model.groupName
                if (model.groupImageUrl.isNullOrEmpty()) {
                    binding.mediaHeader.ivHead.setImageResource(R.mipmap.pic_login_avatar_def)
                } else {
                    binding.mediaHeader.ivHead.loadImage(
                        model.groupImageUrl,
                        R.mipmap.pic_login_avatar_def,
                        R.mipmap.pic_login_avatar_def
                    )
                }
                binding.mediaHeader.ivHead.throttleClick {
                    // Tapping the group avatar opens details with content type "24" for groupId,
                    // carrying the column and batch code, and throttleClick limits repeated taps.
                    startDetails(
                        jumpType = "2",
                        jumpContentType = "24",
                        jumpId = model.groupId,
                        jumpTitle = model.groupName,
                        columnId = columnId,
                        columnName = columnName,
                        batchCode = model.batchCode
                    )
                }
                binding.mediaHeader.tvFocus.isVisible = false
            } else {
                binding.mediaHeader.tvName.text = model.author
                if (model.avatar.isNullOrEmpty()) {
                    // The drawable is cleared before the default is set as background, because an
                    // ImageView draws its image over its background and a previously loaded avatar
                    // would otherwise still show on a recycled view.
                    binding.mediaHeader.ivHead.setImageDrawable(null)
                    binding.mediaHeader.ivHead.setBackgroundResource(R.mipmap.pic_login_avatar_def)
                } else {
                    binding.mediaHeader.ivHead.loadImage(
                        model.avatar,
                        R.mipmap.pic_login_avatar_def,
                        R.mipmap.pic_login_avatar_def
                    )
                }
                // The listener is removed and clicks are disabled, so a header recycled from a
                // media-group card no longer opens group details.
                binding.mediaHeader.ivHead.setOnClickListener(null)
                binding.mediaHeader.ivHead.isClickable = false
                binding.mediaHeader.tvFocus.isVisible = false
            }
        }
    }

    /**
     * The headline card spans the full row.
     */
    override fun isFullSpanItem() = true

    /**
     * These values match the headline types that convert handles, though its when checks the
     * literal numbers.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val IMAGE_TEXT = 3
    }
}
