/*
 * Binds a full-span list item that shows a looping background image banner, with an optional grid
 * of entry shortcuts over its lower part. convert reads the item's propValue: backgroundList feeds
 * the banner, while showEntry decides both whether the entry list is visible and how high the
 * banner indicator sits. dataList and showEntryName feed the entry adapter. Card-style tenants get
 * an extra bottom margin on the item root, and tapping an entry hands the tapped DataListModel to
 * intro with the provider's context.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getDimensionPixelSize
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsComponenBackgroundItemBinding
import com.welmenia.media.news.ui.adapter.layout.BackgroundEntryAdapter
import com.welmenia.media.news.ui.adapter.layout.BackgroundImageAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.widget.transformer.DefaultTransformer
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class ComponentBackgroundProvider(private val owner: LifecycleOwner) :
    BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = R.layout.news_componen_background_item

    override fun isFullSpanItem(): Boolean = true

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = NewsComponenBackgroundItemBinding.bind(holder.itemView)
        val banner = binding.banner

        //显示背景图
        banner.setRatio(5.0f, 6.0f)
        val dataList = item.propValue.backgroundList
        // A null backgroundList becomes an empty list, so the banner gets an adapter with no pages
        // instead of a null source.
        banner.setAdapter(BackgroundImageAdapter(dataList.orEmpty()))
        banner.setIndicator(RectangleIndicator(banner.context))
        banner.addPageTransformer(DefaultTransformer())
        // Registers the banner with the lifecycle of the owner passed to this provider, so the
        // banner can react to that screen's lifecycle events rather than to the view holder's.
        banner.addBannerLifecycleObserver(owner)
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        // Auto-advance interval between background pages, in milliseconds.
        banner.setLoopTime(10000)

        // Only the card style sets the 8dp bottom margin on the item root; other styles leave the
        // root margins as they are.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            val marginLayoutParams =
                binding.root.layoutParams as ViewGroup.MarginLayoutParams
            //底部
            marginLayoutParams.bottomMargin = dp2px(8f).toInt()
        }
        //是否显示入口
        val showEntry = item.propValue.showEntry ?: false
        if (showEntry) {
            // The indicator is lifted above the entry strip: its bottom margin is the entry height
            // plus 16dp. For example, with an entry height of 60px and dp16 of 48px, the indicator
            // sits 108px from the bottom and 48px from the right edge.
            val paddingHorizontal = banner.context.getDimensionPixelSize(R.dimen.dp16)
            val paddingBottom = banner.context.getDimensionPixelSize(R.dimen.component_background_banner_entry_height) +
                        banner.context.getDimensionPixelSize(R.dimen.dp16)
            val margins = IndicatorConfig.Margins(0, 0, paddingHorizontal, paddingBottom)
            banner.setIndicatorMargins(margins)
        } else {
            val paddingHorizontal = banner.context.getDimensionPixelSize(R.dimen.dp16)
            // Without entries the indicator uses a fixed 40dp bottom margin instead.
            val paddingBottom = banner.context.getDimensionPixelSize(R.dimen.dp40)
            val margins = IndicatorConfig.Margins(0, 0, paddingHorizontal, paddingBottom)
            banner.setIndicatorMargins(margins)
        }
        val recyclerView = binding.recyclerView
        // When showEntry is false or null the entry list is hidden, but it still receives a layout
        // manager and adapter below.
        recyclerView.isVisible = showEntry
        //是否显示入口跳转名称
        val showEntryName = item.propValue.showEntryName ?: false
        // Entries flow left to right and wrap onto new lines, with free space spread between the
        // items of each line and items aligned to the top of their line.
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerView.layoutManager = layoutManager
        //入口
        val entryList = item.propValue.dataList
        val adapter = BackgroundEntryAdapter(entryList, showEntryName)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // getItemOrNull yields null for a position outside the list, and the nullable cast
            // passes that null on to intro instead of throwing.
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                (adapter.getItemOrNull(position) as DataListModel?).intro(context = context)
            }
        })
    }
}
