/*
 * Lists the institutions the user follows, each with a name, an avatar and a follow button, and a
 * tap on the header opens that institution's detail page. A full bind fills the whole row. A bind
 * that carries a payload only refreshes the follow button, so follow-state changes can update the
 * row without reloading the avatar or resetting the click handler.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMyFocusItemBinding
import com.welmenia.media.center.model.MyFocusItemModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.followView.FollowView

class MyFocusAdapter : BaseQuickAdapter<MyFocusItemModel, BaseViewHolder>(R.layout.center_my_focus_item) {
    override fun convert(holder: BaseViewHolder, item: MyFocusItemModel) {
        val binding = CenterMyFocusItemBinding.bind(holder.itemView)
        binding.tvName.text = item.institutionName
        binding.ivHead.loadImage(item.imageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        binding.tvFocus.updateFollow(item)
        binding.rlHeader.throttleClick {
            startDetails("2", "24", item.id, null, item.institutionName)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyFocusItemModel, payloads: List<Any>) {
        // Any non-empty payload causes this partial refresh, whatever the payload holds.
        if (payloads.isNotEmpty()) {
            val binding = CenterMyFocusItemBinding.bind(holder.itemView)
            binding.tvFocus.updateFollow(item)
        } else {
            convert(holder, item)
        }
    }

    private fun FollowView.updateFollow(item: MyFocusItemModel) {
        // The button is set from the item's isFans flag and id, and the build callback is left
        // empty.
        FollowHelper(this, item.isFans).withId(item.id).build {}
    }
}
