package com.welmenia.media.news.ui.adapter.layout.component

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.style.R
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 公共系统: the row for every style this version does not know; it shows the "unknown" layout.
 */
class ComponentCommonProvider : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_unknown_item

    override fun isFullSpanItem() = true

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
    }
}
