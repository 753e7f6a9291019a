/*
 * Binds each appointment record into the shared app_common_item_6 row: convert writes the title,
 * start time, user name, cover image, and live status with view count into the bound views. Both
 * the time label and the author label are shown or hidden according to whether startTime is empty.
 */
package com.welmenia.media.center.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot

class AppointmentAdapter :
    BaseQuickAdapter<AppointmentModel.Record, BaseViewHolder>(R.layout.app_common_item_6) {
    override fun convert(holder: BaseViewHolder, item: AppointmentModel.Record) {
        AppCommonItem6Binding.bind(holder.itemView).apply {
            tvNewsTitle.text = item.title
            itemInclude.apply {
                // The safe call skips formatting when startTime is null, and the label is then
                // hidden on the next line.
                tvTime.text = item.startTime?.formatTime()
                tvTime.isVisible = !item.startTime.isNullOrEmpty()
                tvAuthor.text = item.userName
                tvAuthor.isVisible = !item.startTime.isNullOrEmpty()
            }
            // With a null cover the placeholder is loaded in place of the previous request, so a
            // recycled row does not keep or reload the previous record's picture.
            item.coverImg?.apply { ivNews.loadImage(this, errorId = R.mipmap.pic_placeholder_16_9) }
                ?: ivNews.loadImage(R.mipmap.pic_placeholder_16_9)
            hotRoot.viewHot(item.liveStatus, item.viewCount, true)
        }
    }
}
