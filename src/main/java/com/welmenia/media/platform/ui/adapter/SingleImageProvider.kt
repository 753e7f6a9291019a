/*
 * Binds a comment row whose attachment is shown as one image. convert first passes the item,
 * records, content id, publisher id and adapter to bindView. It then hides the nine-grid and video
 * views and shows the single image view. Only when the item has a first annex is the image view
 * sized, loaded and made clickable, and a click opens the viewer over all annexes.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.platform.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.widget.viewer.ViewerHelper

/**
 * 单图评论条目提供者
 */
class SingleImageProvider(
    val activity: FragmentActivity,
    var records: MutableList<CommentList>?,
    val contentId: String,
    private val publisherId: String,
    val adapter: ApplyCommentAdapter
) : BaseItemProvider<CommentList>() {

    /**
     * Identifies this provider among the adapter's item types.
     */
    override val itemViewType: Int = 2
    override val layoutId = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val binding = AppCommonItem20Binding.bind(helper.itemView)
        binding.bindView(item, records, contentId, publisherId, adapter)
        binding.nineGridView.visibility = View.GONE
        binding.videoPlayer.visibility = View.GONE
        binding.ivOnePic.visibility = View.VISIBLE
        // With a null or empty annex list the image view stays visible, but this method sets no
        // size, image or click handler on it.
        item.questionReplyAnnexList?.getOrNull(0)?.let { annex ->
            with(binding.ivOnePic) {
                layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                val placeholderId = R.mipmap.pic_placeholder_4_3
                // 按 16:9 根据实际宽度调整高度
                binding.ivOnePic.post {
                    val layoutParams = binding.ivOnePic.layoutParams
                    layoutParams.width = binding.ivOnePic.width
                    layoutParams.height = layoutParams.width * 9 / 16
                    binding.ivOnePic.layoutParams = layoutParams
                }
                loadImage(annex.imageUrl, placeholderId, placeholderId)
                // The viewer receives the whole annex list, not only the first image shown in the
                // row.
                throttleClick {
                    ViewerHelper.Builder()
                        .imageUrls(item.questionReplyAnnexList ?: emptyList())
                        .build()
                        .show(activity, binding.ivOnePic)
                }
            }
        }
    }
}
