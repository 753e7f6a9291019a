/*
 * Supplies a text-only marquee for a banner from MarqueeModel items. onCreateHolder inflates the
 * marquee_2 layout, and onBindView writes each item's title into it with no image.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee2Binding
import com.welmenia.media.style.model.MarqueeModel
import com.youth.banner.adapter.BannerAdapter

/**
 * 申领的广告板.
 */
class MarqueeApplyAdapter(val list: List<MarqueeModel>) :
        BannerAdapter<MarqueeModel, MarqueeApplyAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_2))
    }

    /**
     * The binding is created from the item view on every bind rather than cached in the holder. A
     * null holder skips the work, and a null item sets the title to null.
     */
    override fun onBindView(holder: ViewHolder?, data: MarqueeModel?, position: Int, size: Int) {
        holder?.itemView?.let {
            AppCommonItemIncludeMarquee2Binding.bind(it).apply {
                tvNewsTitle.text = data?.title
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
