/*
 * Binds a one-line marquee list item as a full-width entry whose height depends on the tenant UI
 * style. The propValue styleType picks between two banner adapters: "2" uses MarqueeAdapter with
 * the icon and divider hidden, and any other value, null included, shows the loaded settledImg
 * icon with MarqueeTextOnlyAdapter. In both cases swiping is disabled and a banner tap passes the
 * matching dataList model to intro.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import androidx.core.view.isVisible
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.adapter.layout.MarqueeAdapter
import com.welmenia.media.news.ui.adapter.layout.MarqueeTextOnlyAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem3Binding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 跑马灯组件
 */
class ComponentMarqueeProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {


    override fun getLayoutId() = R.layout.app_common_item_3

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {

        val binding = AppCommonItem3Binding.bind(holder.itemView)

        //根据样式设置高度
        val layoutParams = binding.root.layoutParams
        // Card style uses 68dp and the other styles 60dp; the height is set on every bind because
        // the view may be reused.
        layoutParams.apply {
            height = dp2px(if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) 68F else 60F).toInt()
        }
        binding.root.layoutParams = layoutParams
        //处理卡片样式
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.componentDrawCardBg(binding.componentDivider)
        }
        //2:不显示图标，其他:图标＋文字
        //兼容类型为空的情况
        if (item.propValue.styleType.equals("2")) {
            binding.ivIcon.isVisible = false
            binding.div.isVisible = false
            // A null dataList becomes an empty list, so the banner gets an adapter with nothing to
            // scroll.
            val adapter = MarqueeAdapter(item.propValue.dataList ?: emptyList())
            binding.banner.setAdapter(adapter)
            binding.banner.setUserInputEnabled(false)
            binding.banner.setOnBannerListener { _, position ->
                item.propValue.dataList?.let {
                    // getOrNull ignores a position that is outside the current dataList instead of
                    // throwing.
                    it.getOrNull(position)?.run {
                        intro(columnId, columnName = columnName, context = context)
                    }
                }
            }
        } else {
            binding.ivIcon.isVisible = true
            binding.div.isVisible = true
            // The same placeholder image is passed twice, to be shown while settledImg loads and
            // if it fails.
            binding.ivIcon.loadImage(
                item.propValue.settledImg,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1
            )
            val adapter =
                MarqueeTextOnlyAdapter(item.propValue.dataList ?: emptyList())
            binding.banner.setAdapter(adapter)
            binding.banner.setUserInputEnabled(false)
            binding.banner.setOnBannerListener { _, position ->
                item.propValue.dataList?.let {
                    it.getOrNull(position)?.run {
                        intro(columnId, columnName = columnName, context = context)
                    }
                }
            }
        }
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }

}
