/*
 * Feeds a youth banner marquee with DataListModel items, each shown as a title line beside a small
 * icon. The banner asks onCreateHolder for a view inflated from the marquee_1 layout, then calls
 * onBindView for each position to fill that view from its item.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee1Binding
import com.welmenia.media.style.model.DataListModel
import com.youth.banner.adapter.BannerAdapter

class MarqueeAdapter(val list: List<DataListModel>) :
        BannerAdapter<DataListModel, MarqueeAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_1))
    }

    /**
     * Holder and data are nullable in the banner's signature. A null holder skips binding; a null
     * item still binds, setting a null title and passing a null image URL to loadImage.
     */
    override fun onBindView(holder: ViewHolder?, data: DataListModel?, position: Int, size: Int) {
        holder?.itemView?.let {
            AppCommonItemIncludeMarquee1Binding.bind(it).apply {
                tvNewsTitle.text = data?.title
                ivIcon.loadImage(data?.getMinImageUrl(), R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
            }
        }
    }

    /**
     * Holds no view references, so onBindView rebinds the view binding from itemView on every
     * call.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
