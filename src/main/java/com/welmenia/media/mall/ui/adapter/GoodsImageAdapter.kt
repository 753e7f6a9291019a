/*
 * Shows product images as a list of pictures at full screen width. Each URL is loaded through
 * loadGlideOfTarget, and the ImageView is resized so its height keeps the bitmap's aspect ratio.
 * Both the loading placeholder and the error image are the 16:9 placeholder.
 */
package com.welmenia.media.mall.ui.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadGlideOfTarget
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallGoodsImageItemBinding

class GoodsImageAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_goods_image_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding =
            MallGoodsImageItemBinding.bind(holder.itemView)
        binding.imageView.loadGlideOfTarget(
            imgUrl = item,
            setResource = {
                if (it != null) {
                    // Both sizes are scaled to the screen density, so they share one unit before
                    // the ratio is formed.
                    val width = it.getScaledWidth(context.resources.displayMetrics)
                    val height = it.getScaledHeight(context.resources.displayMetrics)
                    val itemWidth = ScreenUtils.getScreenWidth()
                    // The calculation uses integers and multiplies before it divides. Example: a
                    // scaled size of 1000x500 on a screen 1080 pixels wide gives 500 * 1080 / 1000
                    // = 540.
                    val itemHeight = height * itemWidth / width
                    val layoutParams = binding.imageView.layoutParams
                    layoutParams.width = itemWidth
                    layoutParams.height = itemHeight
                    binding.imageView.layoutParams = layoutParams
                    binding.imageView.setImageBitmap(it)
                }
            },
            builder = {
                placeholder(R.mipmap.pic_placeholder_16_9)
                error(R.mipmap.pic_placeholder_16_9)
            }
        )
    }
}
