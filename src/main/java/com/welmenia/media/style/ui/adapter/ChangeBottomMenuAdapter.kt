/*
 * Binds each bottom-navigation option into a list row and marks the one whose id matches the
 * stored bottom_navigate_id. That row gets a checked background tinted with the theme's primary
 * color, a visible check icon and white text. Every other row gets the unchecked background, a
 * hidden icon and the main text color.
 */
package com.welmenia.media.style.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemChangeBottomMenuBinding
import com.welmenia.media.style.model.BottomNavigateModel
import com.welmenia.media.theme.SkinTheme

class ChangeBottomMenuAdapter :
    BaseQuickAdapter<BottomNavigateModel, BaseViewHolder>(R.layout.item_change_bottom_menu) {

    override fun convert(holder: BaseViewHolder, item: BottomNavigateModel) {
        val itemView: View = holder.itemView
        val binding = ItemChangeBottomMenuBinding.bind(itemView)
        // Names longer than 10 characters are cut to their first 10 plus "...", so a 14-character
        // name shows 10 characters and then "...". A null name throws here because of the non-null
        // assertion.
        if (item.name!!.length > 10) {
            binding.tvName.text = item.name?.subSequence(0, 10).toString() + "..."
        } else {
            binding.tvName.text = item.name
        }
        if (MMKVTenantOwner.bottom_navigate_id == item.id) {
            // 选择的背景
            val checkDrawable = R.drawable.change_bottom_menu_bg_checked.toDrawableNotNull()
            checkDrawable.setTint(SkinTheme.colorPrimary())
            binding.reBg.background = checkDrawable
            binding.ivChoose.isVisible = true
            binding.tvName.setTextColor(R.color.white.toColorInt())
        } else {
            // 未选择的背景
            binding.reBg.background = R.drawable.change_bottom_menu_bg_uncheck.toDrawable()
            binding.ivChoose.isVisible = false
            binding.tvName.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }

    }
}
