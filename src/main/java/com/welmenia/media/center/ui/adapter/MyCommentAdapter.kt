/*
 * Binds the rows of the user's own comments, each with an image, text, time, title, review-status
 * label, and a selection checkbox that appears only in edit mode. Checkbox changes go to block
 * with the row's position, so the owner can track which rows are selected. A row opens its detail
 * page only when its content is still shown.
 */
package com.welmenia.media.center.ui.adapter

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMyCommentItemBinding
import com.welmenia.media.center.model.MyCommentDataModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.tintCheckedDrawable

class MyCommentAdapter(val block: (Boolean, Int) -> Unit) : BaseQuickAdapter<MyCommentDataModel, BaseViewHolder>(R.layout.center_my_comment_item) {
    override fun convert(holder: BaseViewHolder, item: MyCommentDataModel) {
        val binding = CenterMyCommentItemBinding.bind(holder.itemView)
        binding.ivPic.loadImage(item.contentImage, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
        binding.tvContent.text = item.content
        binding.tvTime.text = item.createTime.formatTime()
        binding.tvTitle.text = item.contentTitle
        binding.checkRem.background = tintCheckedDrawable(R.mipmap.icon_login_sel_16, R.mipmap.icon_login_unsel_16)
        binding.checkRem.isGone = !item.isEdit
        binding.checkRem.isChecked = item.isChecked
        // holder.layoutPosition is read when the box changes, not when the row is bound, so block
        // gets the row's current position even if rows moved after binding.
        binding.checkRem.onCheckedChange { _, isChecked ->
            block(isChecked, holder.layoutPosition)
        }
        // These two views are opposites: the offline label shows exactly when the content block is
        // hidden.
        binding.tvOffLine.isGone = item.contentShowStatus
        binding.reContent.isVisible = item.contentShowStatus

        when (item.status) {
            1 -> {
                binding.tvStatus.text = toText(R.string.txt_comment_1)
                binding.tvStatus.setTextColor(toColorInt(R.color.color_E07B0E))
                // This must be reset here because the else branch hides the label. For example, a
                // holder first bound to status 4 and then reused for status 2 would otherwise keep
                // the label gone.
                binding.tvStatus.isInvisible = false
            }
            2 -> {
                binding.tvStatus.text = toText(R.string.txt_comment_2)
                binding.tvStatus.setTextColor(toColorInt(R.color.app_def_second_color))
                binding.tvStatus.isInvisible = false
            }
            3 -> {
                binding.tvStatus.text = toText(R.string.str_apply_state_reject)
                binding.tvStatus.setTextColor(toColorInt(R.color.color_E03131))
                binding.tvStatus.isInvisible = false
            }
            else -> {
                binding.tvStatus.isGone = true
            }
        }

        binding.liAll.throttleClick {
            // Rows whose content is offline ignore taps.
            if (item.contentShowStatus) {
                startDetails(item.jumpType, item.jumpContentType, item.jumpId)
            }
        }
    }
}
