/*
 * Fills each item_text_section row with a PlatformLabel's title, passed through KeywordUtil
 * together with the constructor keyword and the skin's primary colour.
 */
package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.basiclib.databinding.ItemTextSectionBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformLabel
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class TopicAdapter(private val keyword: String)
    : BaseQuickAdapter<PlatformLabel, BaseViewHolder>(R.layout.item_text_section) {

    override fun convert(holder: BaseViewHolder, item: PlatformLabel) {
        // The binding is rebuilt from itemView on every convert call, and the title is wrapped in
        // hashes first, so a title Travel reaches getColorString as #Travel#.
        ItemTextSectionBinding.bind(holder.itemView).sectionNameTv.text = KeywordUtil.getColorString("#${item.title}#", keyword, SkinTheme.colorPrimary())
    }
}
