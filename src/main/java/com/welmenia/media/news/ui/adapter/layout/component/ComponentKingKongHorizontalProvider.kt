/*
 * Binds one component row: an optional header with a title and a "more" link, and a horizontal
 * list of entries drawn by HorizontalKingKongAdapter. "More" opens the full entry page when the
 * jump type is blank or "5", and otherwise the configured details page. The provider keeps one map
 * of scroll offsets for every row it binds, keyed by component, so a row bound again reopens at
 * the entry where it last stopped.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.model.HorizontalPositionModel
import com.welmenia.media.news.ui.adapter.layout.HorizontalKingKongAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.provider.news.startJinGang
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem8Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.utils.tracker.StatisticsManager

/**
 * 金刚区样式（水平滚动）: one scrolling row of entries; the scroll offset of each row is kept across rebinds.
 */
class ComponentKingKongHorizontalProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    /**
     * Lives as long as the provider; each entry holds the first visible item and the list last
     * bound for that key.
     */
    private val positions = HashMap<String, HorizontalPositionModel>()

    override fun getLayoutId() = R.layout.app_common_item_8

    override fun isFullSpanItem() = true

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItem8Binding.bind(holder.itemView)
        // A missing or non-positive styleType counts as 4 entries across.
        val spanCount = item.propValue.styleType?.toIntOrNull()?.takeIf { it > 0 } ?: 4
        // The header shows when either the title or the more link is enabled; both null hides it.
        binding.includeRoot.isVisible = item.propValue.showListTitle == true || item.propValue.showMore == true
        binding.itemInclude.tvTitle.isVisible = item.propValue.showListTitle == true
        binding.itemInclude.tvTitle.text = item.propValue.listTitle
        // Reuses the current typeface so only the weight changes.
        binding.itemInclude.tvTitle.setTypeface(binding.itemInclude.tvTitle.typeface, Typeface.BOLD)
        binding.itemInclude.tvMore.isVisible = item.propValue.showMore == true
        binding.itemInclude.tvMore.throttleClick {
            // Blank or "5" opens the entry page with the same span count, ids and column; e.g.
            // styleType "5" passes 5.
            if (item.propValue.jumpType.isNullOrBlank() || item.propValue.jumpType == "5") {
                startJinGang {
                    withInt("intent_current", spanCount)
                    withString("jumpTitle", item.propValue.listTitle)
                    withString("jumpId", item.nodeComponentId)
                    withString("nodeId", item.nodeId)
                    withString("sortNum", item.sortNum)
                    withString("columnId", columnId)
                    withString("itemTitlePosition", item.propValue.itemTitlePosition)
                }
            } else {
                startDetails(
                    item.propValue.jumpType, item.propValue.jumpContentType, item.propValue.jumpId,
                    context = this.context, batchCode = item.propValue.batchCode
                )
            }
        }
        // A new adapter is built on each bind, so the span count and title options match the
        // current item.
        val adapter = HorizontalKingKongAdapter(spanCount, item.propValue.showItemTitle, item.propValue.itemTitlePosition)
        val recyclerView = binding.cusRecycleView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // 16dp of left padding with clipping off indents the first entry while letting entries
        // scroll through the padding.
        recyclerView.setPadding(dp2px(16f).toInt(), 0, 0, 0)
        recyclerView.clipToPadding = false
        adapter.setList(item.propValue.dataList)
        adapter.setOnItemClickListener { _, _, index ->
            val model = item.propValue.dataList?.getOrNull(index) ?: return@setOnItemClickListener
            model.intro(columnId, columnName = columnName, context = context)
            StatisticsManager.getInstance().trackerKeyPositionClick(
                2, model.jumpId, model.title, model.jumpType, model.jumpContentType
            )
        }
        // Rows without a component id fall back to their adapter position, so such a row keeps its
        // offset only while it stays at that position.
        val key = item.nodeComponentId ?: position.toString()
        val saved = positions.getOrPut(key) { HorizontalPositionModel(0, null) }
        saved.recycleView = recyclerView
        // A recycled view may still carry the listener of an earlier bind, which would write this
        // row's scrolling into another key's entry.
        recyclerView.clearOnScrollListeners()
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(saved.position)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Saving only when the scroll goes idle records where a drag or fling ends.
                    saved.position = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }
            }
        })
    }
}
