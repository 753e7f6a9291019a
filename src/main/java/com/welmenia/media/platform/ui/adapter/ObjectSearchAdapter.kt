/*
 * Lists search results as an image next to an institution name. Each occurrence of the search
 * keyword in the name is coloured with the theme's primary colour.
 */
package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.basiclib.databinding.ItemImageSectionBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class ObjectSearchAdapter(private val keyword: String) : BaseQuickAdapter<GroupMediaId, BaseViewHolder>(R.layout.item_image_section) {
    override fun convert(holder: BaseViewHolder, item: GroupMediaId) {
        val binding = ItemImageSectionBinding.bind(holder.itemView)
        // The same avatar placeholder resource is passed in both image-state slots.
        binding.sectionIv.loadImage(item.imageUrl, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
        // The keyword is fixed when the adapter is built, so a new search term needs a new
        // adapter.
        binding.sectionNameTv.text = KeywordUtil.getColorString(item.institutionName, keyword, SkinTheme.colorPrimary())
    }
}
