/*
 * Binds a contact list row in one of two modes chosen by isHead. A header row shows only the name
 * in tvHead and hides the contact block. A contact row shows an avatar image when coverUrl is
 * non-empty, and otherwise the name's first character, plus the name and phone.
 */
package com.welmenia.media.service.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemContactBinding
import com.welmenia.media.service.model.ServiceItemModel

class ServiceContactRightAdapter :
    BaseQuickAdapter<ServiceItemModel, BaseViewHolder>(R.layout.service_item_contact) {

    override fun convert(holder: BaseViewHolder, item: ServiceItemModel) {
        val binding = ServiceItemContactBinding.bind(holder.itemView).apply {

            // A null or empty coverUrl falls back to the letter avatar. For example, a name "Li
            // Wei" with no cover shows "L".
            if (item.coverUrl != null && item.coverUrl!!.isNotEmpty()) {
                ivPic.loadImage(
                    item.coverUrl,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def,
                )
                ivPic.isVisible = true
                tvName.isVisible = false
            } else {
                ivPic.isVisible = false
                tvName.isVisible = true

                // Without an avatar, show the first character of the name instead
                if (item.name.isNotEmpty()) {
                    tvName.text = item.name.substring(0, 1)
                }

            }
            tvTitle.text = item.name
            tvPhone.text = item.phone

            // Both visibilities are set on every bind, so a recycled view switches cleanly between
            // header and contact layouts.
            tvHead.isVisible = item.isHead
            reContact.isVisible = !item.isHead
            tvHead.text = item.name
        }
    }
}
