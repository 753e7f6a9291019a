/*
 * Lists groups that are wrapped in CNPinyin entries, showing each group's image and institution
 * name from the wrapped data.
 */
package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.basiclib.databinding.ItemImageSectionBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.style.model.pinyin.CNPinyin

class GroupAdapter(): BaseQuickAdapter<CNPinyin<GroupMediaId>, BaseViewHolder>(R.layout.item_image_section){

    override fun convert(holder: BaseViewHolder, item: CNPinyin<GroupMediaId>) {
        ItemImageSectionBinding.bind(holder.itemView).apply {
            // Both fallback images are the same avatar placeholder, so a missing or failed URL
            // looks the same.
            sectionIv.loadImage(item.data.imageUrl, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
            sectionNameTv.text = item.data.institutionName
        }
    }

}
