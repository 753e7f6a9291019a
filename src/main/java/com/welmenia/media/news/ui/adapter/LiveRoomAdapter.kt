/*
 * Binds live-room feed posts: author name in bold, optional body text, avatar, release time and
 * attached pictures. A post with exactly one picture shows it in a single image view and hides the
 * nine-grid; any other count shows the grid, which gets a fresh NineGridImageAdapter on every
 * bind. Tapping the single image or a grid cell opens ViewerHelper over the full picture list,
 * anchored to the tapped view, once an activity can be found from a context.
 */
package com.welmenia.media.news.ui.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveItemLiveBinding
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.viewer.ViewerHelper

class LiveRoomAdapter :
    BaseQuickAdapter<InLiveDataModel, BaseViewHolder>(R.layout.news_fragment_live_item_live) {
    override fun convert(holder: BaseViewHolder, item: InLiveDataModel) {
        val binding = NewsFragmentLiveItemLiveBinding.bind(holder.itemView)
        binding.tvName.text =  item.userName
        // Passing the current typeface keeps its family while forcing bold.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        binding.tvNewsTitle.text =  item.text

        binding.tvNewsTitle.visibility = if (item.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.ivHead.loadImage(
            item.userHeaderImage,
            R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
        )

        // The time is only formatted when releaseTime has content, so formatTime is never called
        // on a null or empty value.
        if (!item.releaseTime.isNullOrEmpty()) {
            binding.tvTime.text = item.releaseTime.formatTime()
        }

        binding.nineGridView.setAdapter(NineGridImageAdapter(context, item.pictures))
        if (item.pictures.size == 1) {
            binding.ivImg.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            binding.ivImg.loadImage(
                item.pictures[0],
                R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9
            )
            binding.ivImg.throttleClick {
                it.context.getActivity()?.let { activity ->
                    ViewerHelper.Builder().imageUrls2(item.pictures).build().show(
                        activity,
                        binding.ivImg
                    )
                }
            }
        } else {
            binding.ivImg.visibility = View.GONE
            binding.nineGridView.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind so it captures the current item's pictures.
        // Position is the index of the tapped cell and is passed to the viewer as the starting
        // image.
        binding.nineGridView.setOnImageClickListener(object : NineGridView.OnImageClickListener{
            override fun onImageClick(position: Int, view: View) {
                context.getActivity()?.let { activity ->
                    ViewerHelper.Builder().imageUrls2(item.pictures)
                        .build().show(activity, position, view)
                }
            }
        })
    }
}
