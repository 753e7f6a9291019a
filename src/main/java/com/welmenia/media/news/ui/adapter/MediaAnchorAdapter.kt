/*
 * Binds one MediaInfoPageModel.Record into a staggered-grid card built from the
 * news_item_anchor_staggered layout. convert runs for each bound row and works in two passes, both
 * keyed on the record's string type. The first pass picks the image ratio type, the placeholder
 * and the image URL. The second pass fills in the author, the title, the media-icon frame, and a
 * count with its icon. The two passes branch on different sets of types, so "34" takes the special
 * image branch but the default text branch, and "23" does the reverse.
 */
package com.welmenia.media.news.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemAnchorStaggeredBinding
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo

/**
 * 媒体的瀑布流
 */
class MediaAnchorAdapter :
    BaseQuickAdapter<MediaInfoPageModel.Record, BaseViewHolder>(R.layout.news_item_anchor_staggered) {

    /**
     * Rows are recycled, so every branch of both passes sets its own image ratio, title, author,
     * count, count icon and frame visibility, and no leftover value from a previous record
     * remains.
     */
    override fun convert(holder: BaseViewHolder, item: MediaInfoPageModel.Record) {

        // Binds to the holder's existing item view on each call rather than inflating a new one.
        val binding = NewsItemAnchorStaggeredBinding.bind(holder.itemView)

        // A new white background with 5dp rounded corners is built on every bind.
        binding.root.background = DrawableCreator.Builder()
            .setSolidColor(R.color.white.toColorInt())
            .setCornersRadius(5f.dp2px())
            .build()

        // 置顶
        binding.tvTop.drawableBackground(
            cornersRadius = CornersRadius(4f)
        )
        // isTop is nullable, so only an explicit 1 shows the badge.
        binding.tvTop.visibility = if (item.isTop == 1) View.VISIBLE else View.GONE

        // 图片
        when (item.type) {
            "32", "33", "34" -> {
                // Types "32", "33" and "34" pair ratio type 2 with the 3_4 placeholder and always
                // load the cover image, never the image list.
                binding.ivPic.setRatioType(2)
                binding.ivPic.loadImage(
                    imgUrl = item.coverImageUrl,
                    placeholderId = com.welmenia.media.R.mipmap.pic_placeholder_3_4,
                    errorId = com.welmenia.media.R.mipmap.pic_placeholder_3_4
                )
            }

            "2" -> {
                // For type "2", displayMode 1 gives ratio type 2 with the 3_4 placeholder. Both
                // sub-branches load the first list image, so a null or empty list passes a null
                // URL.
                if (item.displayMode == 1) {
                    binding.ivPic.setRatioType(2)
                    binding.ivPic.loadImage(
                        imgUrl = item.imageUrlList?.getOrNull(0),
                        placeholderId = com.welmenia.media.R.mipmap.pic_placeholder_3_4,
                        errorId = com.welmenia.media.R.mipmap.pic_placeholder_3_4
                    )
                } else {
                    // Any displayMode other than 1 takes ratio type 3 with the 4_3 placeholder.
                    binding.ivPic.setRatioType(3)
                    binding.ivPic.loadImage(
                        imgUrl = item.imageUrlList?.getOrNull(0),
                        placeholderId = com.welmenia.media.R.mipmap.pic_placeholder_4_3,
                        errorId = com.welmenia.media.R.mipmap.pic_placeholder_4_3
                    )
                }

            }

            else -> {
                binding.ivPic.setRatioType(3)
                binding.ivPic.loadImage(
                    imgUrl = if (item.imageUrlList?.getOrNull(0) == null) {
                        item.coverImageUrl
                    } else {
                        item.imageUrlList?.getOrNull(0)
                    },
                    placeholderId = com.welmenia.media.R.mipmap.pic_placeholder_4_3,
                    errorId = com.welmenia.media.R.mipmap.pic_placeholder_4_3
                )
            }
        }

        // The second pass decides which count is shown. "33", "23" and the default branch show
        // viewCount with the grey view icon, while "32" and "2" show likeCount with the heart
        // icon.
        when (item.type) {
            "33" -> {

                // A null or empty author falls back to groupName, so author "" shows the groupName
                // instead.
                binding.tvAuthorName.text = if (item.author.isNullOrEmpty()) item.groupName else item.author

                binding.tvTitle.text = item.title

                // flImage holds the media-type icon. It is shown only for "33", "32" and "2", and
                // each of these loads its own play icon.
                binding.flImage.visibility = View.VISIBLE
                binding.ivMediaIcon.loadImage(com.welmenia.media.R.mipmap.icon_radio_play_rb_8)

                binding.tvFollowNum.text = formatNumberFormVideo(item.viewCount)

                binding.ivFollow.setImageResource(com.welmenia.media.R.mipmap.icon_video_view_grey_20)
            }

            "32" -> {

                // Unlike "33", this branch shows author as it is, with no groupName fallback.
                binding.tvAuthorName.text = item.author

                binding.tvTitle.text = item.title

                binding.flImage.visibility = View.VISIBLE
                binding.ivMediaIcon.loadImage(com.welmenia.media.R.mipmap.icon_audio_play_in_24)

                binding.tvFollowNum.text = formatNumberFormVideo(item.likeCount)

                binding.ivFollow.setImageResource(com.welmenia.media.R.mipmap.icon_plat_heart_shaped_add_gray_20)

            }

            "23" -> {

                binding.tvTitle.text = item.title

                // Type "23" hides the icon frame and always shows groupName, never author.
                binding.flImage.visibility = View.GONE

                binding.tvFollowNum.text = formatNumberFormVideo(item.viewCount)

                binding.ivFollow.setImageResource(com.welmenia.media.R.mipmap.icon_video_view_grey_20)

                binding.tvAuthorName.text = item.groupName

            }

            "2" -> {

                binding.tvAuthorName.text = item.author

                binding.tvTitle.text = item.title

                binding.flImage.visibility = View.VISIBLE
                binding.ivMediaIcon.loadImage(com.welmenia.media.R.mipmap.icon_video_play_in_24)

                binding.tvFollowNum.text = formatNumberFormVideo(item.likeCount)

                binding.ivFollow.setImageResource(com.welmenia.media.R.mipmap.icon_plat_heart_shaped_add_gray_20)

            }

            else -> {

                binding.tvTitle.text = item.title

                binding.flImage.visibility = View.GONE

                binding.tvFollowNum.text = formatNumberFormVideo(item.viewCount)

                // The default branch uses the same author-or-groupName fallback as "33".
                binding.tvAuthorName.text = if (item.author.isNullOrEmpty()) item.groupName else item.author

                binding.ivFollow.setImageResource(com.welmenia.media.R.mipmap.icon_video_view_grey_20)

            }
        }

    }
}
