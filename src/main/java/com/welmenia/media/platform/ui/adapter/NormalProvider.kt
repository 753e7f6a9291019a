/*
 * Binds a comment-list row of view type 3 through the shared item layout's bindView helper,
 * passing along the full records list, content and publisher ids and the owning adapter. After
 * binding, it hides the nine-grid, video player and single-picture views, so this row type never
 * shows those media views.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.model.CommentList

class NormalProvider(val activity: FragmentActivity, var records: List<CommentList>?, val contentId: String, private val publisherId: String, val adapter: ApplyCommentAdapter) :
    BaseItemProvider<CommentList>() {
    /**
     * The multi-item adapter sends items whose type is 3 to this provider.
     */
    override val itemViewType = 3
    override val layoutId = R.layout.app_common_item_20
    override fun convert(helper: BaseViewHolder, item: CommentList) {
        // Bound again on every convert, because recycled rows keep the visibility of whatever item
        // they showed before.
        val binding = AppCommonItem20Binding.bind(helper.itemView)
        binding.bindView(item, records, contentId, publisherId, adapter)
        // These run after bindView, so the three media views end up gone whatever bindView set.
        binding.nineGridView.visibility = View.GONE
        binding.videoPlayer.visibility = View.GONE
        binding.ivOnePic.visibility = View.GONE
    }
}
