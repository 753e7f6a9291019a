/*
 * Binds each message row: the creation time goes through formatTime, and the content goes through
 * htmlColorString, so its HTML colour markup is shown as styled text.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMessageItemBinding
import com.welmenia.media.center.model.MessageItemModel
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.htmlColorString

class MessageAdapter : BaseQuickAdapter<MessageItemModel, BaseViewHolder>(R.layout.center_message_item) {
    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {
        val binding = CenterMessageItemBinding.bind(holder.itemView)
        // If createTime is null, the safe call yields null and the time view is cleared.
        binding.tvTime.text = item.createTime?.formatTime()
        binding.tvContent.text = item.content.htmlColorString()
    }
}
