/*
 * Builds the banner pages that each show one advertisement image from the given AdItem list. Each
 * page inflates the same layout, and binding loads the image from a downloaded file when its
 * derived path is a file, otherwise from the URL, with a placeholder on error.
 */
package com.welmenia.media.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.isFile
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toFile
import com.welmenia.media.factory.imageloader.loadGlide
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainGuideItemBinding
import com.welmenia.media.main.model.AdItem
import com.welmenia.media.utils.download.getDownloadFilePath
import com.youth.banner.adapter.BannerAdapter

class AdvertisementAdapter(private val activity: FragmentActivity, val list: List<AdItem>) :
    BannerAdapter<AdItem, AdvertisementAdapter.ViewHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every page uses this one layout, whatever viewType is.
        return ViewHolder(parent.layoutInflater(R.layout.main_guide_item))
    }

    override fun onBindView(holder: ViewHolder?, data: AdItem?, position: Int, size: Int) {
        // A null holder skips binding, so that page keeps whatever it showed before.
        holder?.itemView?.run {
            // The binding is recreated from the item view on each bind because the holder stores
            // no references.
            val binding = MainGuideItemBinding.bind(this)
            // A null item or URL leaves this path null.
            val imagePath = data?.imageUrl?.getDownloadFilePath()
            // Prefer the locally downloaded copy of the image when it exists
            if (imagePath.isFile()) {
                binding.image.loadGlide(imagePath.toFile()) {
                    error(R.mipmap.pic_placeholder_3_4)
                }
            } else {
                binding.image.loadGlide(data?.imageUrl) {
                    error(R.mipmap.pic_placeholder_3_4)
                }
            }

        }
    }

    /**
     * Holds no fields; views are reached through the binding created in onBindView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

}
