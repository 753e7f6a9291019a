/*
 * Lists blocked accounts with an avatar, a nickname and a cancel button, and hands each cancel tap
 * back to the caller through the block callback. The constructor's type string only chooses which
 * cancel label is shown.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterAccountItemBinding
import com.welmenia.media.center.model.BlockDataModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage

class BlackAdapter(
    val type: String?,
    val block:(item:BlockDataModel,position:Int)->Unit
) :
    BaseQuickAdapter<BlockDataModel, BaseViewHolder>(R.layout.center_account_item) {

    override fun convert(holder: BaseViewHolder, item: BlockDataModel) {
        CenterAccountItemBinding.bind(holder.itemView).apply {
            ivHead.loadImage(
                item.avatar,
                placeholderId = R.mipmap.pic_placeholder_avatar,
                errorId = R.mipmap.pic_placeholder_avatar
            )
            tvName.text = item.nickName
            // Only type "1" selects txt_cancel_black; any other value, null included, selects
            // txt_cancel_block.
            tvCancel.text = if (type=="1")R.string.txt_cancel_black.toText() else R.string.txt_cancel_block.toText()
            tvCancel.throttleClick {
                // layoutPosition is read when the tap happens rather than when the row was bound,
                // so it matches the row's current place in the list.
                block(item,holder.layoutPosition)
            }
        }
    }
}
