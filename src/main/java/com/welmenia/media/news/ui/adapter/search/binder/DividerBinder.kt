/*
 * Maps Divider items to a static spacing layout in a binder-based list, and convert stays empty
 * because the row shows no item data.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.model.Divider
import com.welmenia.media.style.R

class DividerBinder : QuickItemBinder<Divider>() {

    override fun getLayoutId(): Int {
        return R.layout.item_common_divider_space
    }

    override fun convert(holder: BaseViewHolder, data: Divider) {

    }
}
