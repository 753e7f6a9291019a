/*
 * Binds a full-span leader row from item.propValue: name, avatar with a 3:4 placeholder, position
 * text, and a throttled tap that opens LeaderProfileActivity with those fields plus the
 * description. Below it, dataList drives a tab strip and a ViewPager built by
 * OfficialListPagerAdapter. The limits value sets both the rows per page and the pager height, and
 * the more button opens the list for whichever tab is selected when tapped. An empty or null
 * dataList hides the whole tab section.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.activity.LeaderProfileActivity
import com.welmenia.media.news.ui.adapter.layout.OfficialListPagerAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startOfficialMore
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem12Binding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.theme.SkinTheme

/**
 * columnId and columnName are not shown anywhere in this row; they are passed to
 * OfficialListPagerAdapter and put into the extras of the more jump.
 */
class ComponentOfficialProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = R.layout.app_common_item_12

    override fun isFullSpanItem(): Boolean = true

    override fun convert(
        holder: QuickViewHolder,
        position: Int,
        item: ComponentStyleModel
    ) {
        with(AppCommonItem12Binding.bind(holder.itemView)) {
            tvName.text = item.propValue.leaderName
            ivAvatar.loadImage(
                item.propValue.leaderImage,
                R.mipmap.pic_placeholder_3_4,
                R.mipmap.pic_placeholder_3_4
            )
            tvPosition.text = item.propValue.leaderPosition.orEmpty()
            tvIntroduceMore.throttleClick {
                LeaderProfileActivity.start(
                    item.propValue.leaderName,
                    item.propValue.leaderPosition,
                    item.propValue.leaderImage,
                    item.propValue.leaderDescription
                )
            }
            // The card background is applied only when the tenant UI style is card; in other
            // styles this binder does not touch the root background.
            if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                root.componentDrawCardBg(componentDivider)
            }
            tabLayout.indicatorColor = SkinTheme.colorPrimary()
            tabLayout.textSelectColor = SkinTheme.colorPrimary()
            val list = item.propValue.dataList
            if (list.isNullOrEmpty()) {
                tabLayout.isVisible = false
                divider.isVisible = false
                space.isVisible = false
                viewPager.isVisible = false
                more.isVisible = false
            } else {
                // Null or blank limits falls back to one row. For example, limits "3" gives
                // limitCount 3 and a pager height of 3 × itemHeight pixels, while "" gives 1 ×
                // itemHeight.
                val limitCount = item.propValue.limits.takeUnless { it.isNullOrEmpty() }
                    ?.toInt() ?: 1
                val tabList = list.map { it.title.orEmpty() }.toTypedArray()
                // The tabs and divider appear only when there are two or more entries; with a
                // single entry the spacer shows instead. For example, size 1 leaves the tabs
                // hidden and the space visible.
                tabLayout.isVisible = list.size > 1
                divider.isVisible = list.size > 1
                space.isVisible = list.size <= 1
                viewPager.isVisible = true
                more.isVisible = true
                viewPager.adapter = OfficialListPagerAdapter(list, limitCount, columnId, columnName)
                tabLayout.setViewPager(viewPager, tabList)
                tabLayout.currentTab = tabLayout.currentTab
                viewPager.updateLayoutParams {
                    height = limitCount * MMKVTenantOwner.itemHeight
                }
                more.throttleClick {
                    // The entry is looked up at tap time, so the jump uses the tab selected at
                    // that moment rather than the one shown when the row was bound.
                    val dataListModel = list[tabLayout.currentTab]
                    startOfficialMore {
                        withString("jumpId", dataListModel.nodeComponentId)
                        withString("nodeId", item.nodeId)
                        withString("jumpTitle", dataListModel.title)
                        withString("columnId", columnId)
                        withString("columnName", columnName)
                    }
                }
            }
        }
    }
}
