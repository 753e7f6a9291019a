/*
 * Binds one grid cell of a video list: a thumbnail, a "top" badge shown only for pinned content,
 * the title, author and a formatted view count, all read from the item's singleModel. Tapping the
 * cell opens the video list screen, passing the content's jump data with the column id and name
 * given to this provider.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.databinding.ItemVideoRectangleBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.model.ComponentStyleModel

class ItemGridVideoProvider(
    val columnId: String?,
    val columnName: String?
) :
    BaseComponentItemProvider<ComponentStyleModel>() {


    override fun getLayoutId(): Int {
        return R.layout.item_video_rectangle
    }

    /**
     * Nothing is bound when item.singleModel is null, and the cell's views are left unchanged.
     */
    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ItemVideoRectangleBinding.bind(holder.itemView)
        val mContent = item.singleModel
        mContent?.let { model ->
            binding.ivPic.apply {
                // The same placeholder resource is passed for both drawable arguments.
                loadImage(
                    model.getMinImageUrl(),
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4
                )
                setRatioType(2)
            }
            binding.tvTop.apply {
                drawableBackground(
                    cornersRadius = CornersRadius(4f)
                )
                // GONE rather than INVISIBLE, so an unpinned item leaves no empty space where the
                // badge would be.
                visibility = if (model.isTop()) View.VISIBLE else View.GONE
            }
            binding.tvContent.text = model.title
            binding.tvName.text = model.author
            // The raw pageViewsCount goes through formatNumberFormVideo before display rather than
            // being shown as a plain number.
            binding.tvDoup.text = formatNumberFormVideo(model.pageViewsCount)

        }
    }

    /**
     * Does nothing when singleModel is null, which matches convert, where such an item shows no
     * content.
     */
    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let { model ->
            startVideoList {
                withString("jumpId", model.jumpId)
                withString("nodeComponentContentId", model.nodeComponentContentId)
                withString("jumpTitle", model.title)
                // The qualified this reads the provider's own property, not any same-named member
                // of the builder lambda's receiver.
                withString("columnId", this@ItemGridVideoProvider.columnId)
                withString("columnName", this@ItemGridVideoProvider.columnName)
                withInt("contentType", ContentType.CONTEXT_TYPE_VIDEO)
            }
        }
    }

}
