/*
 * Binds each TemplateModel row to its name and marks the row whose id equals the stored
 * bottom_navigate_id with a tinted icon and primary-colored text; other rows hide the icon and use
 * the main text color.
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
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.theme.SkinTheme

class TemplateAdapter :BaseQuickAdapter<TemplateModel, BaseViewHolder>(R.layout.item_change_bottom_activity){
    override fun convert(holder: BaseViewHolder, item: TemplateModel) {
        // Rows are recycled, so each branch below sets both icon visibility and text color to
        // clear the previous item's state.
        val binding =ItemChangeBottomActivityBinding.bind(holder.itemView)
        binding.tvName.text=item.name

        // The stored id is read on every bind, so changing it only moves the highlight once rows
        // are bound again.
        if (MMKVTenantOwner.bottom_navigate_id==item.id){
            val drawable = R.mipmap.icon_list_followed_32.toDrawableNotNull().apply {
                setTint(SkinTheme.colorPrimary())
            }
            binding.ivChoose.background=drawable
            binding.ivChoose.visibility=View.VISIBLE
            binding.tvName.setTextColor(SkinTheme.colorPrimary())
        }else{
            binding.ivChoose.visibility=View.GONE
            binding.tvName.setTextColor( R.color.app_main_text_color_90.toColorInt())
        }
    }
}
