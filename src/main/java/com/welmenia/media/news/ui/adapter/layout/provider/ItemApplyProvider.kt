/*
 * Binds one post item in a feed list. convert first fills the author avatar, name, time, content,
 * location and status. In card UI style it then restyles the root and divider according to whether
 * the item is last. Finally it shows one media layout chosen by getItemType: a video, a single
 * horizontal or vertical image, a nine-image grid, or no media. payloadInteract wires the like
 * button separately and posts each like result on an event bus. onItemClick opens details using
 * the column id and name given to the constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemApplyBinding
import com.welmenia.media.news.ui.setApplySpan
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper

/**
 * 【互动】发帖
 */
class ItemApplyProvider(
    val activity: FragmentActivity,
    private val columnId: String?,
    private val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel>() {

    /**
     * Codes returned by getItemType and matched only by the when in convert to pick which media
     * setup runs.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    /**
     * Checks run in order, so a non-empty videoUrl wins even when images exist. For example, with
     * no video, one accessory and horizontalOrVertical "2", the result is IMAGE_VERTICAL_TYPE.
     * With one accessory and horizontalOrVertical "3" or null, the result is NORMAL_TYPE and no
     * image is shown.
     */
    private fun getItemType(data: DataListModel): Int {
        val type = if (!data.videoUrl.isNullOrEmpty()) {
            //视频
            VIDEO_TYPE
        } else {
            //图片

            when {
                // toIntOrNull() yields null for a non-numeric horizontalOrVertical, as in
                // setupVideo.
                !data.accessoryList.isNullOrEmpty() && data.accessoryList?.size == 1 && data.horizontalOrVertical?.toIntOrNull() == 1 -> {
                    //单张 且横向
                    IMAGE_HORIZONTAL_TYPE
                }

                !data.accessoryList.isNullOrEmpty() && data.accessoryList?.size == 1 && data.horizontalOrVertical?.toIntOrNull() == 2 -> {
                    //单张 且纵向
                    IMAGE_VERTICAL_TYPE
                }

                // Two or more accessories always take the grid, whatever horizontalOrVertical
                // says.
                !data.accessoryList.isNullOrEmpty() && (data.accessoryList?.size ?: 0) > 1 -> {
                    //多张 默认九宫格
                    NINE_IMG_TYPE
                }

                else -> {
                    //无图片
                    NORMAL_TYPE
                }
            }
        }
        return type
    }

    /**
     * The item spans the whole row instead of sharing it with other items.
     */
    override fun isFullSpanItem() = true

    override fun getLayoutId(): Int {
        return R.layout.news_item_apply
    }

    /**
     * Each branch of the media when sets the visibility of all three media views. A recycled
     * holder therefore does not keep the previous item's video, grid or single image.
     */
    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        with(NewsItemApplyBinding.bind(holder.itemView)) {
            binCommonView(item)

            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                val lp = root.layoutParams as ViewGroup.MarginLayoutParams
                // The item counts as last when either the inner model or the wrapping component is
                // flagged, matching a null flag only as not last.
                val isLast = item.singleModel?.lastItem == true || item.lastItem == true
                componentDivider.layoutParams.height = dp2px(0.5f).toInt()
                componentDivider.background = R.color.lineColor.toColorDrawable()

                componentDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = dp2px(4f).toInt()
                    leftMargin = dp2px(16f).toInt()
                    rightMargin = dp2px(16f).toInt()
                }
                // The left and right padding are negative (6dp each way) and the top padding is
                // 4dp, all converted to pixels.
                root.setPadding(
                    -dp2px(6f).toInt(),
                    dp2px(4f).toInt(),
                    -dp2px(6f).toInt(),
                    0
                )

                // The last item closes the card. The divider is hidden but still takes space
                // (INVISIBLE), the background rounds only the bottom corners, and an 8dp bottom
                // margin separates the card. Other items keep a visible divider, use the all-white
                // background and get no bottom margin.
                if (isLast) {
                    componentDivider.visibility = View.INVISIBLE
                    root.background = R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
                    lp.leftMargin = dp2px(8f).toInt()
                    lp.rightMargin = dp2px(8f).toInt()
                    lp.topMargin = dp2px(0f).toInt()
                    lp.bottomMargin =
                        dp2px(8f).toInt()
                } else {
                    componentDivider.visibility = View.VISIBLE
                    root.background =
                        R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
                    lp.leftMargin = dp2px(8f).toInt()
                    lp.rightMargin = dp2px(8f).toInt()
                    lp.topMargin = dp2px(0f).toInt()
                    lp.bottomMargin = dp2px(0f).toInt()
                }
            }


            // A null singleModel skips media setup entirely, so the media views keep whatever
            // state they had.
            item.singleModel?.let { data ->
                when (getItemType(data)) {
                    VIDEO_TYPE -> {
                        setupVideo(activity, this, data)
                    }

                    IMAGE_HORIZONTAL_TYPE -> {
                        setupHorizontalImage(this, data)
                    }

                    IMAGE_VERTICAL_TYPE -> {
                        setupVerticalImage(this, data)
                    }

                    NINE_IMG_TYPE -> {
                        setupNineImage(this, data)
                    }

                    else -> {
                        videoPlayer.isVisible = false
                        nineGridView.isVisible = false
                        ivOnePic.isVisible = false
                    }
                }
            }
        }

    }

    /**
     * All text comes from singleModel; a null singleModel leaves these views unchanged.
     */
    private fun NewsItemApplyBinding.binCommonView(data: ComponentStyleModel) {
        data.singleModel?.let { dataListModel ->
            // 头像加载
            ivHead.loadImage(
                dataListModel.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
            tvName.text = dataListModel.userName
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)
            tvTime.text = formatTime(dataListModel.createTime)

            // The span helper receives the whole component model, not just dataListModel.
            tvContent.setApplySpan(data)
            // 位置信息，无位置时展示 IP 属地
            tvLocation.text = if (dataListModel.location.isNullOrEmpty()) {
                "IP ${dataListModel.getAttr()}"
            } else {
                dataListModel.location
            }
            // 状态展示
            tvStatus.handleStatusColor(true, dataListModel.showStatus, dataListModel.groupName)

        }

    }

    /**
     * Runs on payload binds, so the like state can refresh without rebinding the rest. The
     * LikeHelper drives the follow container, icon and count using the post's jumpId, content,
     * liked flag and like count.
     */
    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        with(NewsItemApplyBinding.bind(holder.itemView)) {
            item.singleModel?.let { data ->
                LikeHelper(
                    activity,
                    data.jumpId,
                    data.content,
                    4, data.isLiked(), data.likesCount,
                    llFollow, ivFollow, tvFollowNum, true, data.isCanLike()
                ).build {
                    // The result from the helper is posted on the "like_done" channel as an
                    // EventBean.
                    LiveEventBus.get("like_done", EventBean::class.java).post(it)
                }
            }
        }
    }


    /**
     * Passes fixed jump type and content type strings, plus the post's jumpId, title and batch
     * code and this provider's column id and name. Nothing happens when singleModel is null.
     */
    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            startDetails(
                jumpType = "2",
                jumpContentType = "25",
                jumpId = it.jumpId,
                columnId = columnId,
                columnName = columnName,
                jumpTitle = it.title,
                batchCode = it.batchCode
            )
        }
    }

    /**
     * An orientation of 1 gets the horizontal size. Anything else, including null or a non-numeric
     * value, falls to the vertical size. The lifecycle helper is bound to the activity's
     * lifecycle, and the player is tagged with jumpId. The player is then built with shotImageUrl
     * as its cover and a closure holding the item. Finally previewVideo attaches the cover and
     * video URLs.
     */
    private fun setupVideo(activity: FragmentActivity, view: NewsItemApplyBinding, item: DataListModel) {
        view.videoPlayer.isVisible = true
        view.nineGridView.isVisible = false
        view.ivOnePic.isVisible = false

        if (item.horizontalOrVertical?.toIntOrNull() == 1) {
            view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
        } else {
            view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
        }
        view.videoPlayer.setRadius(dp2px(4f))
        val helper = ItemVideoLifecycleHelper(item.jumpId, view.videoPlayer)
        helper.bindLifecycle(activity.lifecycle)
        view.videoPlayer.setPlayTag(item.jumpId)
        GSYVideo.initEmptyVideoPlayerWithBuilder(
            context!!,
            item.shotImageUrl,
            ItemApplyProviderSetupVideoClosure1x2(item)
        )
            .build(view.videoPlayer)

        view.videoPlayer.previewVideo(activity, item.shotImageUrl, item.videoUrl)

    }

    /**
     * Only the first accessory is used. Reached through convert, the list has exactly one entry,
     * so getOrNull(0) finds it.
     */
    private fun setupHorizontalImage(view: NewsItemApplyBinding, item: DataListModel) =
        with(view) {
            nineGridView.isVisible = false
            videoPlayer.isVisible = false
            ivOnePic.isVisible = true

            item.accessoryList?.getOrNull(0)?.let {
                ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                ivOnePic.loadImage(
                    it.url,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3
                )
                // The throttled click gets a closure that holds the item, this provider and the
                // binding.
                ivOnePic.throttleClick(
                    block = ItemApplyProviderSetupHorizontalImageClosure1x1x1(item, this@ItemApplyProvider, view)
                )
            }


        }

    /**
     * Mirrors setupHorizontalImage but uses the vertical size and a 3:4 placeholder.
     */
    private fun setupVerticalImage(view: NewsItemApplyBinding, item: DataListModel) =
        with(view) {
            nineGridView.isVisible = false
            videoPlayer.isVisible = false
            ivOnePic.isVisible = true
            item.accessoryList?.getOrNull(0)?.let {
                ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                ivOnePic.loadImage(
                    it.url,
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4
                )

                ivOnePic.throttleClick(
                    block = ItemApplyProviderSetupVerticalImageClosure1x1x1(item, this@ItemApplyProvider, view)
                )
            }

        }


    /**
     * Shows the grid and hides both single-media views.
     */
    private fun setupNineImage(view: NewsItemApplyBinding, item: DataListModel) =
        with(view) {
            nineGridView.isVisible = true
            videoPlayer.isVisible = false
            ivOnePic.isVisible = false

            // A new adapter is built from the item's accessory URLs on every bind.
            nineGridView.setAdapter(NineGridImageAdapter(context!!, item.getAccessoryUrls()))
            // The activity and the full accessory list go to previewModel on the grid.
            nineGridView.previewModel(activity, item.accessoryList)
        }
}
