/*
 * Binds a full-span list row that plays one video for a component item and shows an interaction
 * bar under it. convert always shows the interaction bar, then styles the row by the tenant's UI
 * style. In card style, the row's background, padding, bottom margin and divider depend on whether
 * the item is first, last, both or neither. It then builds a player from the item's singleModel
 * and hands it to an ItemFullVideoHelper tied to the owner's lifecycle. payloadInteract is a
 * lighter path that rebinds only the share, comment, like and collect controls, and a collect
 * change re-notifies the same position with the "payload_interact" payload.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.ListVideoItemNormalBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemFullVideoHelper
import com.welmenia.media.utils.PathUtils

/**
 * 视频组件
 */
class ItemBarVideoProvider(
    private val owner: LifecycleOwner,
    val columnId: String?,
    val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel>() {
    override fun getLayoutId(): Int {
        return R.layout.list_video_item_normal
    }

    /**
     * The binding is created again from itemView on every call, so nothing from an earlier bind is
     * kept in this provider.
     */
    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemNormalBinding.bind(holder.itemView)
        with(binding) {
            // Visibility and interaction-bar padding are set on every bind, so a recycled row gets
            // the same state whatever it showed before.
            mediaInteractRoot.isVisible = true
            with(mediaInteract) {
                llCollect.isVisible = true
                llShare.setPaddingStartCompat(dp2px(16f).toInt())
                llLike.setPaddingEndCompat(dp2px(16f).toInt())
            }

            // Only UI_STYLE_CARD changes margins, padding and background here; every other style
            // only hides the divider.
            when (MMKVTenantOwner.uiStyle) {
                UiStyle.UI_STYLE_CARD -> {
                    //卡片样式
                    videoPlayer.setRadius(dp2px(4f))
                    (videoPlayer.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.leftMargin = dp2px(16f).toInt()
                        it.rightMargin = dp2px(16f).toInt()
                        it.height = dp2px(183f).toInt()
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        videoPlayer.layoutParams = it
                    }

                    (root.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.leftMargin = dp2px(8f).toInt()
                        it.rightMargin = dp2px(8f).toInt()
                        // A flag on either the single model or the component item is enough. A
                        // null singleModel counts as false, so with singleModel null and
                        // item.firstItem true, isFirst is true.
                        val isFirst = (item.singleModel?.firstItem ?: false) || (item.firstItem)
                        val isLast = (item.singleModel?.lastItem ?: false) || (item.lastItem)
                        it.topMargin = dp2px(0f).toInt()
                        // There are four cases. A lone item gets the all-corners background, no
                        // divider and an 8dp gap below. A first item gets the top background with
                        // the divider 12dp under the content and no gap. A last item gets the
                        // bottom background, no divider and an 8dp gap. A middle item gets the
                        // white background with the divider and no gap.
                        if (isFirst && isLast) {
                            //背景与分割线
                            componentDivider.visibility = View.INVISIBLE
                            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
                            // Horizontal padding is negative 6dp on both sides, while the root
                            // itself keeps 8dp side margins.
                            root.setPadding(-dp2px(6f).toInt(), dp2px(12f).toInt(), -dp2px(6f).toInt(), dp2px(4f).toInt())
                            it.bottomMargin = dp2px(8f).toInt()
                        } else if (isFirst) {
                            componentDivider.visibility = View.VISIBLE
                            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
                            root.setPadding(-dp2px(6f).toInt(), dp2px(12f).toInt(), -dp2px(6f).toInt(), 0)
                            it.bottomMargin = dp2px(0f).toInt()
                            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).let {
                                it.topMargin = dp2px(12f).toInt()
                            }
                        } else if (isLast) {
                            componentDivider.visibility = View.INVISIBLE
                            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
                            root.setPadding(-dp2px(6f).toInt(), dp2px(12f).toInt(), -dp2px(6f).toInt(), dp2px(4f).toInt())
                            it.bottomMargin = dp2px(8f).toInt()
                        } else {
                            componentDivider.visibility = View.VISIBLE
                            root.background = com.welmenia.media.style.R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
                            root.setPadding(-dp2px(6f).toInt(), dp2px(12f).toInt(), -dp2px(6f).toInt(), 0)
                            it.bottomMargin = dp2px(0f).toInt()
                            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).let {
                                it.topMargin = dp2px(12f).toInt()
                            }
                        }
                    }
                }
                else -> {
                    componentDivider.visibility = View.INVISIBLE
                }
            }



            // The player is hidden when there is no single model or when the context does not
            // resolve to an activity.
            val singleModel = item.singleModel
            val mContext = context?.getActivity()
            if (singleModel == null || mContext == null) {
                videoPlayer.isGone = true
            } else {
                videoPlayer.isVisible = true
                // The builder gets the cover from getMinImageUrl, the media URL made absolute by
                // PathUtils, the title, jumpId as play tag and the adapter position.
                val builder =
                    GSYVideo.initCommonsVideoPlayerWithBuilder(mContext, singleModel.getMinImageUrl()) {
                        this.setUrl(PathUtils.absolutePath(singleModel.mediaUrl))
                        this.setVideoTitle(singleModel.title)
                        this.setPlayTag(singleModel.jumpId)
                        this.setPlayPosition(position)
                    }
                // A new helper is created on each bind and first bound to the owner's lifecycle,
                // and only then is builder mode set up.
                val itemFullHelper = ItemFullVideoHelper(
                    mContext,
                    singleModel.jumpId,
                    singleModel.title,
                    videoPlayer,
                    builder
                )
                itemFullHelper.bindLifecycle(owner)
                itemFullHelper.initVideoBuilderMode()
                videoPlayer.setShareCallback {
                    // context!! is read when the share button is pressed and throws if the context
                    // is null at that time. A null jumpId is passed as an empty string.
                    shareTiktok(context!!, singleModel.jumpId ?: "",
                        2,
                        ShareModel(
                            singleModel.shareUrl,
                            singleModel.shareTitle,
                            singleModel.shareImageUrl,
                            singleModel.shareDescription
                        ))
                }
            }
        }
    }

    /**
     * This runs only when singleModel is non-null; without it, the interaction bar is left as it
     * was.
     */
    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemNormalBinding.bind(holder.itemView)
        item.singleModel?.let { model ->
            binding.mediaInteract.share(context!!, model, 2)
            binding.mediaInteract.comment(model) {
                // Opening comments goes through the model's intro with this provider's column id
                // and name.
                model.intro(columnId, columnName = columnName)
            }
            binding.mediaInteract.like(context!!, model, 2)
            binding.mediaInteract.collect(model, 2) {
                // The new collected state is written to the first entry of propValue.dataList.
                // getOrNull means a null or empty list is skipped, while the payload refresh still
                // runs.
                item.propValue.dataList?.getOrNull(0)?.setCollected(it)
                notifyItemChanged(position, item, "payload_interact")
            }
        }
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }
}
