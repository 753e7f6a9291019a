/*
 * Shows a full-width statistics component: a pie chart plus a two-column legend grid splitting
 * applications into completed, under review, waiting and rejected. convert first restyles the root
 * as a rounded card when the tenant's UI style is card, then reads applyCharts. If applyCharts is
 * null it stops there. Otherwise the four categories feed both the chart, as percentages, and the
 * grid, as counts, in the same order. An inner adapter picks each grid cell's label and swatch
 * color from its category.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemPieChartBinding
import com.welmenia.media.news.databinding.NewsItemPieGridBinding
import com.welmenia.media.news.model.ApplyType
import com.welmenia.media.news.model.PieGridListModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.pieView.PieModel
import androidx.recyclerview.widget.GridLayoutManager

class ItemApplyPieChartProvider : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun isFullSpanItem(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.news_item_pie_chart
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = NewsItemPieChartBinding.bind(holder.itemView)
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.apply {
                // Here item is the binding, shadowing the model parameter; it refers to the model
                // again after this block ends.
                val item = this
                item.componentDivider.visibility = View.GONE
                item.root.apply {
                    background = R.drawable.bg_corner_card_all.toDrawableNotNull()
                    setPadding(
                        -6f.dp2px().toInt(),
                        0,
                        -6f.dp2px().toInt(),
                        0,
                    )
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 8f.dp2px().toInt()
                        rightMargin = 8f.dp2px().toInt()
                        topMargin = 0f.dp2px().toInt()
                        bottomMargin = 8f.dp2px().toInt()
                    }
                }
            }
        }
        // A missing chart model returns before any chart or grid setup, so a reused view keeps
        // what its previous bind showed.
        val applyCharts = item.propValue.applyCharts ?: return
        binding.pieChart.apply {
            // INVISIBLE keeps the chart's space in the layout, unlike GONE; a totalCount of 0 or
            // less hides it, for example when every category is empty.
            this.visibility = if (applyCharts.totalCount <= 0f) View.INVISIBLE else View.VISIBLE
        }
        // The order here, complete, checking, waiting, reject, is the same as the pie slice order
        // below.
        val applyTypes = mutableListOf(
            PieGridListModel(ApplyType.TypeComplete, applyCharts.handleComplete),
            PieGridListModel(ApplyType.TypeChecking, applyCharts.handleChecking),
            PieGridListModel(ApplyType.TypeWaiting, applyCharts.handleWaiting),
            PieGridListModel(ApplyType.TypeReject, applyCharts.handleReject)
        )
        binding.pieChart.setData(
            pieList = arrayListOf(
                PieModel(percentage = applyCharts.completePercent),
                PieModel(percentage = applyCharts.checkingPercent),
                PieModel(percentage = applyCharts.waitingPercent),
                PieModel(percentage = applyCharts.rejectPercent),
            )
        )
        binding.recyclerView.apply {
            // Two spans lay the four category cells out as a 2 by 2 grid.
            layoutManager = GridLayoutManager(this.context, 2)
            val space = GridSpaceItemDecoration(
                spanSize = 6f.dp2px().toInt(),
                edgeSize = 8f.dp2px().toInt(),
                includeEdge = false
            )
            // A fresh decoration is built on each bind but added only when the grid has none yet,
            // so repeated binds of a recycled view do not stack the 6dp gaps.
            if (itemDecorationCount > 0) {
                removeItemDecoration(space)
            } else {
                addItemDecoration(space)
            }
        }.adapter = object : BaseQuickAdapter<PieGridListModel, BaseViewHolder>(
            R.layout.news_item_pie_grid,
            applyTypes
        ) {
            // A new adapter over applyTypes is created on every bind; each cell shows its count,
            // with a null number giving no text, on a light gray background with slightly rounded
            // corners.
            override fun convert(holder: BaseViewHolder, item: PieGridListModel) {
                val binding = NewsItemPieGridBinding.bind(holder.itemView)
                binding.textNumber.text = item.number?.toString()
                binding.colorView.apply {
                    this.setRadius(2f)
                }
                binding.root.apply {
                    this.setRadius(1f)
                }
                binding.root.background = R.color.color_F8F8F8.toColorDrawable()
                // Each of the four known types gets its own label and swatch color; any other type
                // falls to else and leaves both as the recycled cell last had them.
                when (item.applyType) {
                    ApplyType.TypeComplete -> binding.apply {
                        textStatus.text = R.string.str_apply_state_processed.toText()
                        colorView.background = R.color.color_f8b82e.toColorDrawable()
                    }
                    ApplyType.TypeChecking -> binding.apply {
                        textStatus.text = R.string.str_apply_state_review.toText()
                        colorView.background = R.color.color_52aef8.toColorDrawable()
                    }
                    ApplyType.TypeWaiting -> binding.apply {
                        textStatus.text = R.string.str_apply_state_processing.toText()
                        colorView.background = R.color.color_49c995.toColorDrawable()
                    }
                    ApplyType.TypeReject -> binding.apply {
                        textStatus.text = R.string.str_apply_state_reject.toText()
                        colorView.background = R.color.color_5980f5.toColorDrawable()
                    }
                    else -> Unit
                }
            }
        }

    }

}
