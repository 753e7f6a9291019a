/*
 * Binds media institution rows with an avatar, a name, an optional remark line and a follow
 * button. A full bind fills every view, while a bind with a non-empty payload list refreshes only
 * the follow button, so a partial notify can update follow state without reloading the avatar.
 */
package com.welmenia.media.news.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaChildModel
import com.welmenia.media.style.databinding.AppCommonItem15Binding
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.followView.FollowView

class MediaChildAdapter : BaseQuickAdapter<MediaChildModel, BaseViewHolder>(R.layout.app_common_item_15) {
    override fun convert(holder: BaseViewHolder, item: MediaChildModel) {
        val binding = AppCommonItem15Binding.bind(holder.itemView)
        binding.avatar.loadImage(
            item.imageUrl,
            R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
        )
        binding.name.text = item.institutionName
        binding.subTitle.text = item.remark

        binding.subTitle.visibility = if (item.remark.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        updateFollow(binding.tvFollow, item)
    }

    override fun convert(holder: BaseViewHolder, item: MediaChildModel, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem15Binding.bind(holder.itemView)
            updateFollow(binding.tvFollow, item)
        } else {
            convert(holder, item)
        }
    }


    /**
     * FollowHelper is built from the item's current isFans and id. Its action callback writes the
     * new follow state back into the item, so a later rebind shows the changed state.
     */
    private fun updateFollow(followView: FollowView, item: MediaChildModel) {
        FollowHelper(followView, item.isFans)
            .withId(item.id)
            .build(action = {
                item.isFans = it
            })
    }
}
