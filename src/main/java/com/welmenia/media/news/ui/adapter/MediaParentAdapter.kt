/*
 * Binds each MediaParentModel row, showing its name and painting the row as selected or not from
 * item.isChecked. The checked row gets a white background with its left line and text in the
 * theme's primary colour.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.style.databinding.ItemLeftCheckBinding
import com.welmenia.media.theme.SkinTheme

class MediaParentAdapter : BaseQuickAdapter<MediaParentModel, BaseViewHolder>(R.layout.item_left_check) {

    override fun convert(holder: BaseViewHolder, item: MediaParentModel) {
        val binding = ItemLeftCheckBinding.bind(holder.itemView)
        binding.tvNewsName.text = item.name

        // Both branches set all three colours, so a recycled row never keeps the last item's look.
        // When unchecked, the left line takes the same F7F7F7 as the background and so blends into
        // it.
        if (item.isChecked) {
            binding.reAll.setBackgroundColor(R.color.white.toColorInt())
            binding.viewLineLeft.setBackgroundColor(SkinTheme.colorPrimary())
            binding.tvNewsName.setTextColor(SkinTheme.colorPrimary())
        } else {
            binding.reAll.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
            binding.viewLineLeft.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
            binding.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }
    }
}
