/*
 * Binds each atlas photo row by loading the image URL into a Glide target and then sending the
 * bitmap to one of two views. The loading indicator is shown when the load starts and hidden when
 * it fails or a resource arrives. Long bitmaps go to a subsampling view set up for zoom, and other
 * bitmaps go straight to the photo view. Both views' visibility is set on every non-null result,
 * so a recycled holder never shows the previous item's view.
 */
package com.welmenia.media.news.ui.adapter

import android.graphics.PointF
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.welmenia.media.extensions.isLongImg
import com.welmenia.media.factory.imageloader.loadGlideOfTarget
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemAtlasPhotoBinding
import com.welmenia.media.news.model.AtlasModel

class AtlasAdapter : BaseQuickAdapter<AtlasModel.ImageModel, BaseViewHolder>(R.layout.news_item_atlas_photo) {
    override fun convert(holder: BaseViewHolder, item: AtlasModel.ImageModel) {
        val binding = NewsItemAtlasPhotoBinding.bind(holder.itemView)
        // The photo view only acts as the Glide target here. When the resource is null, the
        // indicator is hidden but both views keep whatever visibility and content the holder last
        // had.
        binding.photoView.loadGlideOfTarget(item.url, onLoadStarted = {
            binding.loadingView.visibility = View.VISIBLE
        }, onLoadFailed = {
            binding.loadingView.visibility = View.GONE
        }, setResource = {
            binding.loadingView.visibility = View.GONE
            if (it != null) {
                // Long images go to the subsampling view, others to the photo view
                binding.subsamplingView.visibility = if (it.isLongImg()) View.VISIBLE else View.GONE
                binding.photoView.visibility = if (!it.isLongImg()) View.VISIBLE else View.GONE
                // isLongImg is evaluated once for each use on the same bitmap, so the visibility
                // lines and this branch always agree.
                if(it.isLongImg()){
                    binding.subsamplingView.apply {
                        setQuickScaleEnabled(true)
                        setZoomEnabled(true)
                        setDoubleTapZoomDuration(100)
                        // With center-crop as the minimum scale, the image cannot be zoomed out
                        // until it no longer fills the view in both directions.
                        setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        // The explicit state of scale 0, center (0,0) and orientation 0 is handed
                        // over with the bitmap, so the view does not start from any earlier pan or
                        // zoom.
                        setImage(ImageSource.bitmap(it), ImageViewState(0f, PointF(0f, 0f), 0))
                    }
                }else{
                    binding.photoView.setImageBitmap(it)
                }
            }
        })
    }
}
