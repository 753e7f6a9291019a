/*
 * Binds each share entry to a row, taking the icon size, text colour, text size and spacing from
 * the shared ThirdPartyBuilder.
 */
package com.welmenia.media.style.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.CommonThirdPartyItemBinding
import com.welmenia.media.style.share.ThirdPartyBuilder

class ItemAdapter(private val builder: ThirdPartyBuilder) :
    BaseQuickAdapter<ThirdPartyBuilder.Item, BaseViewHolder>(R.layout.common_third_party_item, null) {

    override fun convert(holder: BaseViewHolder, item: ThirdPartyBuilder.Item) {
        val binding = CommonThirdPartyItemBinding.bind(holder.itemView)
        with(binding) {
            val drawable = item.drawable
            // Bounds are applied only when both dimensions are positive and an icon exists;
            // otherwise the drawable keeps whatever bounds it already has.
            if (builder.width > 0
                && builder.height > 0
                && drawable != null
            ) {
                drawable.setBounds(0, 0, builder.width, builder.height)
            }
            icon.setImageDrawable(drawable)
            title.setText(item.title)
            title.setTextColor(builder.textColor)
            title.setTextSize(builder.textSize)
            // Only the title's top padding comes from drawablePadding; its other three sides are
            // set to zero.
            title.setPadding(0, builder.drawablePadding, 0, 0)
        }
    }
}
