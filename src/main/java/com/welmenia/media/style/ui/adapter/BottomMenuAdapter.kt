/*
 * Binds each menu string to an item_dialog_bottom_menu row and paints its text with the one color
 * given to the constructor.
 */
package com.welmenia.media.style.ui.adapter

import androidx.annotation.ColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemDialogBottomMenuBinding

/**
 * @description 底部菜单
 */
class BottomMenuAdapter(@ColorInt private val menuTextColor: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom_menu) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val dataBinding = ItemDialogBottomMenuBinding.bind(holder.itemView)
        dataBinding.run {
            // The color is reapplied on every bind, so recycled rows keep the adapter's color.
            tvText.setTextColor(menuTextColor)
            tvText.text = item
        }
    }
}
