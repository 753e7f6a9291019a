/*
 * Drives a text-only banner marquee from DataListModel items, using the marquee_2 layout and
 * binding. Only the title is written, so any image URL the item carries is not shown.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee2Binding
import com.welmenia.media.style.model.DataListModel
import com.youth.banner.adapter.BannerAdapter

/**
 * 纯文字.
 */
class MarqueeTextOnlyAdapter(val list: List<DataListModel>) :
        BannerAdapter<DataListModel, MarqueeTextOnlyAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_2))
    }

    /**
     * A null holder skips binding, and a null item leaves the title text null. The binding is
     * rebuilt from itemView on each call because the holder stores nothing.
     */
    override fun onBindView(holder: ViewHolder?, data: DataListModel?, position: Int, size: Int) {
        holder?.itemView?.let {
            AppCommonItemIncludeMarquee2Binding.bind(it).apply {
                tvNewsTitle.text = data?.title
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
