/*
 * Lists selectable cities as cards, each with a title and a rounded image, and highlights the one
 * whose item reports itself selected. All the work happens per row in convert: it styles the card
 * by selection state and wires a tap. For a city that is not selected, the tap asks for
 * confirmation and then hands the city's Base64-encoded code to the tenant helper. Selection is
 * read from the item on every bind, so the highlight changes only after the data is rebound.
 */
package com.welmenia.media.news.ui.adapter

import com.blankj.utilcode.util.EncodeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.ItemCountyBinding
import com.welmenia.media.news.model.SwitchCity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.main.ui.launcher.SwitchTenantHelper

class SwitchTenantAdapter :
    BaseQuickAdapter<SwitchCity, BaseViewHolder>(R.layout.item_county) {

    override fun convert(holder: BaseViewHolder, item: SwitchCity) {
        val binding = ItemCountyBinding.bind(holder.itemView)
        binding.tvTitle.text = item.name

        binding.flImg.setRadius(8f.dp2px())
        binding.ivAvatar.loadImage(
            item.image,
            R.mipmap.pic_placeholder_1_1,
            R.mipmap.pic_placeholder_1_1
        )

        // Both branches set the text colour and the background because a recycled row may still
        // carry the other state's styling from a previous item.
        if (item.isSelected()) {
            binding.tvTitle.setTextColor(R.color.app_def_second_color.toColorInt())
            binding.root.drawableBackground(
                solidColor = R.color.app_def_second_color.toColorInt(),
                cornersRadius = CornersRadius(8f),
                alpha = 0.08f
            )
        } else {
            binding.tvTitle.setTextColor(R.color.material_black_1000_alpha_90.toColorInt())
            binding.root.drawableBackground(
                solidColor = R.color.color_f8f7f7.toColorInt(),
                cornersRadius = CornersRadius(8f),
            )
        }
        // Tapping the city that is already selected does nothing. Otherwise the dialog appends the
        // city name and a question mark to the localized prompt, and the tenant is switched only
        // on confirm, with the code turned into Base64 text.
        holder.itemView.onClick {
            if (!item.isSelected()) {
                DialogManager.showMessageDialog(
                    context,
                    message = context.getString(R.string.news_change_to) + item.name + "?",
                    onConfirm = {
                        SwitchTenantHelper.changeTenant(
                            context,
                            EncodeUtils.base64Encode2String(item.code?.toByteArray())
                        )
                    })
            }
        }
    }
}
