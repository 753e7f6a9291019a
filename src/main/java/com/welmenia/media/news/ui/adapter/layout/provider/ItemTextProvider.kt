/*
 * Binds a full-width text-only item and opens it through intro when it is tapped. In convert,
 * viewHot lays out the hot-count view and calls back with a value. When that value is positive,
 * the title is indented past it; otherwise viewVideoLeading supplies a leading margin based on the
 * video duration. The shared item include is bound after viewHot returns. When the item has no
 * single model, both binding and clicks are skipped.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.ComponentStyleModel

class ItemTextProvider : BaseComponentItemProvider<ComponentStyleModel> {

    private val columnId: String?
    private val columnName: String?

    constructor(columnId: String?, columnName: String?) : super() {
        this.columnId = columnId
        this.columnName = columnName
    }

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.app_common_item_1_other2
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItem1Other2Binding.bind(holder.itemView)
        val model = item.singleModel ?: return
        binding.hotRoot.viewHot(
            model.liveStatus, model.pageViewsCount, false
        ) {
            // A positive value sets the title's first-line leading margin to that value plus
            // dp2px(8f). For example, 40 becomes 40 + dp2px(8f). A null title is shown as empty
            // text.
            if (it > 0) {
                binding.tvNewsTitle.text =
                    SpanUtils().append(model.title ?: "")
                        .setLeadingMargin(
                            it + dp2px(8f).toInt(), 0
                        ).create()
            } else {
                // When the value is not positive, the video leading view supplies the margin
                // instead. A margin of 0 or less leaves the title without any indent.
                binding.videoLeadingRoot.viewVideoLeading(model.videoDuration) { leadingMargin ->
                    binding.tvNewsTitle.text =
                        SpanUtils().append(model.title ?: "").also {
                            if (leadingMargin > 0) {
                                it.setLeadingMargin(
                                    leadingMargin + dp2px(8f).toInt(), 0
                                )
                            }
                        }.create()
                }
            }
            // The card background, the end ellipsis and the title line limit are all set inside
            // the viewHot callback, so they take effect only when viewHot invokes it.
            if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }
            binding.tvNewsTitle.ellipsize = TextUtils.TruncateAt.END
            // The line limit comes from the component's propValue.titleRowCount, and any overflow
            // ends in an ellipsis.
            binding.tvNewsTitle.maxLines = item.propValue.titleRowCount
        }
        // 具体样式
        binding.itemInclude.bind(model, item.propValue)
    }


    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        val model = item.singleModel ?: return
        model.intro(columnId, columnName = columnName)
    }
}
