/*
 * Feeds BackgroundImageModel entries to a youth banner. onCreateHolder inflates
 * news_background_banner_item into a bare holder, and onBindView binds that view again on each
 * call. It sets a 5:6 image ratio and loads the entry's url with the 5:6 placeholder for both
 * loading and error.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsBackgroundBannerItemBinding
import com.welmenia.media.style.model.BackgroundImageModel
import com.youth.banner.adapter.BannerAdapter

class BackgroundImageAdapter(list: List<BackgroundImageModel>) :
    BannerAdapter<BackgroundImageModel, BackgroundImageAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(parent.layoutInflater(R.layout.news_background_banner_item))

    override fun onBindView(
        holder: BannerViewHolder,
        data: BackgroundImageModel?,
        position: Int,
        size: Int,
    ) {
        NewsBackgroundBannerItemBinding.bind(holder.itemView).apply {
            image.setRatio(5f, 6f)
            image.loadImage(data?.url,
                placeholderId = R.mipmap.pic_placeholder_5_6,
                errorId = R.mipmap.pic_placeholder_5_6)
        }
    }

    /**
     * Holds no view references; onBindView finds the views through the binding on every call.
     */
    inner class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
