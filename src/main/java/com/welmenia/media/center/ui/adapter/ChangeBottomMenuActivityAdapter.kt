/*
 * Binds each bottom-navigation option row. The row whose id matches the stored bottom_navigate_id
 * gets a check icon and its name in the theme's primary color. Other rows hide the icon and use
 * the default text color.
 */
package com.welmenia.media.center.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.ItemChangeBottomActivityBinding
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.BottomNavigateModel
import com.welmenia.media.theme.SkinTheme

class ChangeBottomMenuActivityAdapter : BaseQuickAdapter<BottomNavigateModel, BaseViewHolder>(
    R.layout.item_change_bottom_activity
) {
    override fun convert(holder: BaseViewHolder, item: BottomNavigateModel) {
        val binding = ItemChangeBottomActivityBinding.bind(holder.itemView)

        binding.tvName.text = item.name
        // The stored id is read on every bind, so after it changes, rows only update when the
        // adapter rebinds them.
        if (MMKVTenantOwner.bottom_navigate_id == item.id) {
            binding.ivChoose.background = R.mipmap.icon_list_followed_32.toDrawableNotNull().apply {
                setTint(SkinTheme.colorPrimary())
            }
            binding.ivChoose.visibility = View.VISIBLE
            binding.tvName.setTextColor(SkinTheme.colorPrimary())
        } else {
            // Both branches set visibility and text color because a recycled holder otherwise
            // keeps the previous row's selected look.
            binding.ivChoose.visibility = View.GONE
            binding.tvName.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }
    }
}
