/*
 * Binds each SwitchCity into an item_county row showing its name and image in a rounded frame, and
 * marks the selected entry with primary-color text over an 8% primary tint. Tapping a row that
 * isn't selected asks for confirmation in a message dialog. Only on confirm is the item's code
 * base64-encoded, turned into a tenant by GlobalConfig.getNewTenant and passed to
 * SwitchTenantHelper.changeTenant along with the lifecycleOwner the adapter was built with.
 */
package com.welmenia.media.main.ui.adapter

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.base64Encode
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.ItemCountyBinding
import com.welmenia.media.main.ui.launcher.SwitchTenantHelper
import com.welmenia.media.news.model.SwitchCity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.theme.SkinTheme

/**
 * 切换租户适配器
 */
class SwitchTenantAdapter(private val lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<SwitchCity, BaseViewHolder>(R.layout.item_county) {
    /**
     * Runs on every bind, including recycled views, so each visual property is set here rather
     * than once per view.
     */
    override fun convert(holder: BaseViewHolder, item: SwitchCity) {
        val binding = ItemCountyBinding.bind(holder.itemView)
        binding.tvTitle.text = item.name
        binding.flImg.setRadius(8f.dp2px())
        binding.ivAvatar.loadImage(item.image, R.mipmap.pic_placeholder_1_1, R.mipmap.pic_placeholder_1_1)

        // Both branches set text color and background, so a recycled row never keeps the highlight
        // of the item it showed before.
        if (item.isSelected()) {
            binding.tvTitle.setTextColor(SkinTheme.colorPrimary())
            binding.root.drawableBackground(
                solidColor = SkinTheme.colorPrimary(),
                alpha = 0.08f,
                cornersRadius = CornersRadius(8f),
            )
        } else {
            binding.tvTitle.setTextColor(R.color.app_main_text_color_90.toColorInt())
            binding.root.drawableBackground(
                solidColor = R.color.color_f8f7f7.toColorInt(),
                cornersRadius = CornersRadius(8f),
            )
        }

        // The listener is replaced on each bind and captures the current item; a tap on the row
        // that is already selected does nothing.
        holder.itemView.onClick {
            if (item.isSelected()) return@onClick
            // The prompt is the localized prefix, then the item name, then a question mark; if the
            // dialog is dismissed without confirming, the tenant stays unchanged.
            DialogManager.showMessageDialog(context, context.getString(R.string.main_change_to) + item.name + "?", onConfirm = {
                SwitchTenantHelper.changeTenant(context, lifecycleOwner, GlobalConfig.getNewTenant(item.code.base64Encode()))
            })
        }
    }
}
