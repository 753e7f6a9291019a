/*
 * Renders view type 4 rows of a multi-type comment list, meaning comments with several images. It
 * first runs the shared bindView for the common fields and the question button. It then shows the
 * nine-grid and hides the video and single-picture views, because all of them live in the one
 * shared layout. records is a var, so replacing it changes which comment counts as last when rows
 * are bound again.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter

class NinePicProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String,
    val commentAdapter: ApplyCommentAdapter
) :
    BaseItemProvider<CommentList>() {
    /**
     * The multi-type adapter uses this provider only for items it reports as type 4.
     */
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {

        AppCommonItem20Binding.bind(helper.itemView).apply {

            bindView(item, records, contentId, publisherId, commentAdapter)

            // Recycled views can come from rows of another type, so every media view gets its
            // visibility set on each bind.
            nineGridView.isVisible = true
            videoPlayer.isGone = true
            ivOnePic.isGone = true

            //九宫格图片
            nineGridView.setAdapter(NineGridImageAdapter(context, item.getAccessoryUrls()))

            // The grid receives the host activity and the item's annex list for previewing,
            // separate from the URLs passed to the adapter.
            nineGridView.previewModel(activity, item.questionReplyAnnexList)

        }

    }

}
