/*
 * Pages official news so that each pager item holds a RecyclerView. That list shows at most size
 * entries from the page's newsList, through an OfficialNewsAdapter given this column's id and
 * name.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.adapter.BasePagerAdapter
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.FragmentOfficialNewsItemBinding
import com.welmenia.media.style.model.DataListModel

/**
 * size：一页几条数据
 */
class OfficialListPagerAdapter(val list: List<DataListModel>, val size: Int, private val columnId: String?, private val columnName: String?) :
        BasePagerAdapter<DataListModel>(list, R.layout.fragment_official_news_item) {

    override fun convert(view: View, item: DataListModel?, position: Int) {
        FragmentOfficialNewsItemBinding.bind(view).apply {
            // A fresh inner adapter is made on every page convert, so pages share no list state.
            // If the item or its newsList is null, null is passed to setList.
            val adapter = OfficialNewsAdapter(columnId, columnName)
            officialRecyclerView.adapter = adapter
            adapter.setList(item?.newsList?.takeCompat(size))
        }
    }
}
