package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMainListItemBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.iconMap
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.extensions.toDrawable

/**
 * Only items with code "PF08" show phone as the subtitle; other codes show no subtitle.
 */
class MainListAdapter(val phone: String?) : BaseQuickAdapter<PersonalModel, BaseViewHolder>(R.layout.center_main_list_item) {
    override fun convert(holder: BaseViewHolder, item: PersonalModel) {
        val binding = CenterMainListItemBinding.bind(holder.itemView)
        // A code missing from iconMap clears the icon instead of keeping a recycled one.
        binding.icon.setImageDrawable(iconMap[item.code]?.toDrawable())
        binding.title.text = item.code.getCenterString()
        binding.subTitle.let {
            // Other codes clear the subtitle so recycled holders do not keep a previous one.
            when (item.code) {
                "PF08" -> {
                    it.text = phone
                }
                else -> it.text = null
            }
        }
    }
}
