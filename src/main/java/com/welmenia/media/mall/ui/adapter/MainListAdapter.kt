/*
 * Binds each GoodsModel into a mall cell: a cover image, the goods name, and the points price
 * followed by the mall_score text.
 */
package com.welmenia.media.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadRoundedImage
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallMainItemBinding
import com.welmenia.media.mall.model.GoodsModel

class MainListAdapter() :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.mall_main_item) {
    override fun convert(holder: BaseViewHolder, item: GoodsModel) {
        val binding =
            MallMainItemBinding.bind(holder.itemView)
        // A null or empty coverUrl skips the loader and shows the 16:9 placeholder directly.
        // Otherwise the image loads with that placeholder for both loading and error, and only the
        // two top corners are rounded by 4dp.
        if (item.coverUrl.isNullOrEmpty()) {
            binding.goodsImage.setImageResource(R.mipmap.pic_placeholder_16_9)
        } else {
            binding.goodsImage.loadRoundedImage(
                item.coverUrl,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9,
                topLeft = dp2px(4F),
                topRight = dp2px(4F),
            )
        }
        binding.goodsName.text = item.name
        // The amount comes first and the unit string is appended with no space, for example 300
        // followed by the mall_score text.
        binding.goodsIntegral.text =
            item.integralAmount.toString() + R.string.mall_score.toText()
    }
}
