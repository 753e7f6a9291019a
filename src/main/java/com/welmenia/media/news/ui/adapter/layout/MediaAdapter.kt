/*
 * Lists media groups, each with an avatar, a group name and a follow button. A full bind loads all
 * three, while a partial bind, triggered by a non-empty payload, touches only the follow button.
 * Follow changes made through the button are written back into the item, so later binds show them.
 */
package com.welmenia.media.news.ui.adapter.layout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemMediaBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.followView.FollowView

class MediaAdapter : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_media) {

    /**
     * A non-empty payload means only follow state needs refreshing, so the avatar reload and the
     * name update are skipped. An empty payload falls through to the full two-argument convert.
     */
    override fun convert(holder: BaseViewHolder, item: DataListModel, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            AppCommonItemMediaBinding.bind(holder.itemView).run {
                updateFollow(tvFollow, item)
            }
        } else {
            convert(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        AppCommonItemMediaBinding.bind(holder.itemView).apply {
            avatar.loadImage(item.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
            tvNewsTitle.text = item.groupName
            updateFollow(tvFollow, item)
        }
    }

    /**
     * A new FollowHelper is made from the item's stored groupIsFans and groupId on each bind. Its
     * callback writes the new flag back into the item, which keeps recycled rows in step with it.
     */
    private fun updateFollow(followView: FollowView, item: DataListModel) {
        FollowHelper(followView, item.groupIsFans)
                .withId(item.groupId)
                .build {
                    item.groupIsFans = it
                }

    }
}
