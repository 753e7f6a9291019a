/*
 * Feeds guide images to a banner: each item is an Int handed to loadImage, shown in a view
 * inflated from main_guide_item and rebound through view binding each time a page is bound.
 */
package com.welmenia.media.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainGuideItemBinding
import com.youth.banner.adapter.BannerAdapter

class GuideAdapter(val list: List<Int>) :
    BannerAdapter<Int, GuideAdapter.ViewHolder>(list) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideAdapter.ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.main_guide_item))
    }

    override fun onBindView(
        holder: GuideAdapter.ViewHolder?,
        data: Int,
        position: Int,
        size: Int
    ) {
        // The holder is nullable here; when it is null nothing is bound.
        holder?.itemView?.let {
            with(MainGuideItemBinding.bind(it)) {
                image.loadImage(data)
            }
        }
    }

}
