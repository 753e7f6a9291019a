/*
 * Binds a staggered-grid video card and opens the video list when the card is tapped. The column
 * id and name given to the constructor are kept only so they can be passed on in the click extras.
 * convert fills the cover, aspect ratio, pin badge, title, author and view count from the item's
 * single model. onItemClick sends that model's ids and title to the video list screen. Both
 * methods do nothing when the item has no single model.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.databinding.ItemVideoStaggerBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 瀑布流 视频 item
 * cover text
 */
class ItemStaggeredVideoProvider : BaseComponentItemProvider<ComponentStyleModel> {
    /**
     * 对应的栏目id
     */
    internal val columnId: String?

    /**
     * 对应的栏目name
     */
    internal val columnName: String?

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.item_video_stagger
    }

    constructor(columnId: String?, columnName: String?) : super() {
        this.columnId = columnId
        this.columnName = columnName
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ItemVideoStaggerBinding.bind(holder.itemView)
        item.singleModel.let {
            // A null single model leaves the let block at once, so none of the views below are
            // touched for this item.
            it ?: return@let
            binding.ivPic.loadImage(
                it.getMinImageUrl(),
                com.welmenia.media.style.R.mipmap.pic_placeholder_16_9,
                com.welmenia.media.style.R.mipmap.pic_placeholder_16_9
            )
            // Only displayMode "2" selects ratio type 3; any other value, null included, falls
            // back to ratio type 2.
            if (it.displayMode == "2") {
                binding.ivPic.setRatioType(3)
            } else {
                binding.ivPic.setRatioType(2)
            }
            // The pin label gets a rounded background with a 4f corner radius and is shown only
            // when isTop() is true.
            binding.tvTop.drawableBackground(
                cornersRadius = CornersRadius(4f)
            )
            binding.tvTop.visibility = if (it.isTop()) View.VISIBLE else View.GONE
            binding.tvContent.text = it.title
            binding.tvName.text = it.author
            // The view count is formatted with formatNumberFormVideo before it is displayed.
            binding.tvDoup.text = it.pageViewsCount.formatNumberFormVideo()
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        val model = item.singleModel ?: return
        startVideoList {
            withString("jumpId", model.jumpId)
            withString(
                "nodeComponentContentId",
                model.nodeComponentContentId
            )
            withString("jumpTitle", model.title)
            withString("columnId", columnId)
            withString("columnName", columnName)
            // The content type is always the video constant, whatever type the model itself
            // carries.
            withInt("contentType", ContentType.CONTEXT_TYPE_VIDEO)
        }
    }
}
