/*
 * Shows a topic record's child subjects as a nested, horizontally scrolling list inside one row.
 * Each bind builds a fresh TopicChildAdapter and sets a horizontal layout manager, a vertical
 * divider and a 15dp start padding. It then loads the record's childSubjectList. Tapping a child
 * opens its details, carrying this provider's columnId.
 */
package com.welmenia.media.news.ui.adapter.topic

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.news.model.TopicPageModel.Record
import com.welmenia.media.news.ui.adapter.TopicChildAdapter
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppListItemBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.widget.decoration.ExpectDecoration

/**
 * 子专题
 */

class TopicChildSubjectProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?
) : BaseItemProvider<Record>() {

    @SuppressLint("WrongConstant")
    override fun convert(helper: BaseViewHolder, item: Record) {

        AppListItemBinding.bind(helper.itemView).apply {

            // A new adapter on every bind means the nested list never keeps items from the record
            // that was bound to this recycled row before.
            val adapter = TopicChildAdapter()
            recycleView.layoutManager = LinearLayoutManager(recycleView.context, RecyclerView.HORIZONTAL, false)
            recycleView.adapter = adapter
            recycleView.divider {
                orientation = ExpectDecoration.DividerOrientation.VERTICAL
                setEndVisible(true)
                setDivider(7, true)
            }

            recycleView.setPaddingStartCompat(15f.dp2px().toInt())
            adapter.setList(item.childSubjectList)
            // The lambda's adapter parameter shadows the local adapter. The tapped child is looked
            // up in the record's own list.
            adapter.setOnItemClickListener { adapter, view, position ->
                item.childSubjectList?.getOrNull(position)?.apply {
                    // The first two arguments fill the slots where other callers pass jumpType and
                    // jumpContentType. So every child subject opens through the same fixed route,
                    // keyed only by subjectId.
                    startDetails("2", "15", subjectId,
                        jumpTitle = title, columnId = columnId, batchCode = batchCode)
                }
            }
        }
    }
}
