/*
 * Draws the category column of the search screen, marking the row whose isChoose flag is set. The
 * chosen row gets a white background, with the side line and text in the skin's primary colour.
 * Every other row uses the grey background, with its side line in the same grey.
 */
package com.welmenia.media.service.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.service.R
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.style.databinding.ItemLeftCheckBinding
import com.welmenia.media.theme.SkinTheme

class ServiceSearchLeftAdapter : BaseQuickAdapter<ServiceDataModel, BaseViewHolder>(R.layout.item_left_check) {

    override fun convert(holder: BaseViewHolder, item: ServiceDataModel) {
        val binding = ItemLeftCheckBinding.bind(holder.itemView).apply {
            tvNewsName.text = item.name
            if (item.isChoose) {
                // setBackgroundColor takes a colour value rather than a resource id, so the
                // R.color ids go through toColorInt first.
                reAll.setBackgroundColor(R.color.white.toColorInt())
                viewLineLeft.setBackgroundColor(SkinTheme.colorPrimary())
                tvNewsName.setTextColor(SkinTheme.colorPrimary())
            } else {
                reAll.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
                // The side line matches the row background, so it is invisible on rows that are
                // not chosen.
                viewLineLeft.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
                tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
            }
        }
    }
}
