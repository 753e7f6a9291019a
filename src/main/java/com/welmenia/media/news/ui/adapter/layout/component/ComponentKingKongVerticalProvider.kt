/*
 * Binds a grid of shortcut entries ("king kong" area) as one full-width list item whose header,
 * row and column count, and click targets come from the item's propValue settings. The row and
 * column counts cap how many dataList entries go into a VerticalKingKongAdapter shown on a
 * GridLayoutManager. The header's more button either opens the full king kong page through
 * startKingKong or jumps elsewhere through startDetails. Grid taps pass the tapped model to intro
 * and report a click to StatisticsManager.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.adapter.layout.VerticalKingKongAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startJinGang
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem8VerticalBinding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.extensions.dynamicKingKongDivider
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.widget.decoration.SpaceItemDecoration

/**
 * 金刚区样式（垂直滚动）
 */
class ComponentKingKongVerticalProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    /**
     * Layout inflated for this component type; convert binds onto views from this layout.
     */
    override fun getLayoutId() = R.layout.app_common_item_8_vertical

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // Views are reused, so every view state below is set on each bind rather than assumed from
        // the layout.
        val binding = AppCommonItem8VerticalBinding.bind(holder.itemView)

        //行数
        val rowCount = item.propValue.rowCount ?: "1"

        //列数，默认3
        val spanCount = if (item.propValue.styleType.isNullOrEmpty() || (item.propValue.styleType?.toInt()
                ?: 0) <= 0
        ) {//兼容类型为空的情况
            "3"
        } else {
            // Only reached when styleType is non-empty and parses to a positive number, so the
            // not-null assertion holds.
            item.propValue.styleType!!
        }

        //处理标题栏顶部padding
        binding.includeRoot.setPadding(
            0,
            dp2px(if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) 14F else 18F).toInt(),
            0,
            0
        )
        // The card style also gets the drawn card background; the 14dp top padding above applies
        // to this style and 18dp to the others.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {

            binding.root.componentDrawCardBg(binding.componentDivider)
        }
        // Example: rowCount "2" and styleType "4" give 8, so takeCompat below receives 8; a
        // missing rowCount with empty styleType gives 1 × 3 = 3.
        val maxDataCount = rowCount.toInt() * spanCount.toInt()
        // A null flag counts as shown here. Example: showMore null, showListTitle false and a
        // blank listTitle still show the header, while tvMore below stays hidden because it needs
        // showMore to be exactly true.
        binding.includeRoot.isVisible =
            (item.propValue.showMore != false || item.propValue.showListTitle != false) && (!item.propValue.listTitle.isNullOrBlank() || item.propValue.showMore != false)
        binding.itemInclude.tvMore.isVisible = item.propValue.showMore == true
        binding.itemInclude.tvMore.throttleClick {
            // A blank jumpType or "5" opens the king kong page; any other value is handed to
            // startDetails with the jump fields and batchCode.
            if (item.propValue.jumpType.isNullOrBlank() || item.propValue.jumpType == "5") {
                startKingKong(item, spanCount)
            } else {
                startDetails(
                    item.propValue.jumpType,
                    item.propValue.jumpContentType,
                    item.propValue.jumpId,
                    context = this.context,
                    batchCode = item.propValue.batchCode
                )
            }
        }
        binding.itemInclude.tvTitle.isVisible = item.propValue.showListTitle == true
        binding.itemInclude.tvTitle.text = item.propValue.listTitle
        binding.itemInclude.tvTitle.setTypeface(binding.itemInclude.tvTitle.typeface, Typeface.BOLD)


        // A new adapter is built on every bind, so the column count and title settings always
        // match the current item.
        val adapter = VerticalKingKongAdapter(
            spanCount.toInt(),
            item.propValue.showItemTitle,
            item.propValue.itemTitlePosition
        )

        binding.cusRecycleView.adapter = adapter
        binding.cusRecycleView.layoutManager = GridLayoutManager(context, spanCount.toInt())
        adapter.setList(item.propValue.dataList?.takeCompat(maxDataCount))

        //处理分割线
        if (binding.cusRecycleView.itemDecorationCount > 0) {
            // A rebound view already holds the spacing decoration from its last bind; removing it
            // first keeps decorations from stacking.
            binding.cusRecycleView.removeItemDecorationAt(0)
        } else {
            // A view with no decoration has not been bound before, so the 16dp side padding is set
            // only once.
            binding.cusRecycleView.setPaddingStartCompat(dp2px(16F).toInt())
            binding.cusRecycleView.setPaddingEndCompat(dp2px(16F).toInt())
        }
        binding.cusRecycleView.addItemDecoration(
            SpaceItemDecoration(
                spanCount.toInt(), spanCount.toInt().dynamicKingKongDivider()
            , dp2px(16F).toInt(), false
            )
        )
        // The position indexes the untrimmed dataList, which matches the truncated list because
        // takeCompat is given a count to keep and tapped positions fall within the entries shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = item.propValue.dataList?.get(position) ?: return@setOnItemClickListener
            model.intro(columnId, columnName = columnName, context = context)
            StatisticsManager.getInstance().trackerKeyPositionClick(
                2,
                model.jumpId,
                model.title,
                model.jumpType,
                model.jumpContentType
            )
        }
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }

    /**
     * Opens the king kong page with the column count, title, component, node, sort and column
     * identifiers as extras.
     */
    private fun startKingKong(item: ComponentStyleModel, spanCount: String) {
        startJinGang {
            withInt("intent_current", spanCount.toInt())
            withString("jumpTitle", item.propValue.listTitle)
            withString("jumpId", item.nodeComponentId)
            withString("nodeId", item.nodeId)
            withString("sortNum", item.sortNum)
            withString("columnId", columnId)
            withString("itemTitlePosition", item.propValue.itemTitlePosition)
        }
    }
}
