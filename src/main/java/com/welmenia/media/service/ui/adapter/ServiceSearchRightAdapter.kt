/*
 * Binds a search result cell into the same service_item_sub layout as ServiceItemAdapter, in the
 * same way: the cover image with one placeholder resource for both fallbacks, plus the item name.
 */
package com.welmenia.media.service.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemSubBinding
import com.welmenia.media.service.model.ServiceItemModel

class ServiceSearchRightAdapter :
    BaseQuickAdapter<ServiceItemModel, BaseViewHolder>(R.layout.service_item_sub) {

    override fun convert(holder: BaseViewHolder, item: ServiceItemModel) {
        val binding = ServiceItemSubBinding.bind(holder.itemView).apply {
            ivPic.loadImage(item.coverUrl,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1)
            tvTitle.text = item.name
        }
    }
}
