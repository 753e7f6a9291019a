/*
 * Binds advertisement rows in a binder-based RecyclerView list. The title gets the keyword
 * `content` highlighted in the theme's primary colour and an ad tag is always shown. A cover
 * image, with an optional video-length badge, appears only when the ad has an image URL. Tapping
 * the row passes the ad's jump fields and name to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Advertisement
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * The keyword is fixed for the binder's lifetime and shared by every Advertisement row it binds.
 */
class AdBinder(
    val content: String
) : QuickItemBinder<Advertisement>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_1
    }

    override fun convert(holder: BaseViewHolder, data: Advertisement) {
        // Binding wraps the recycled itemView without inflating it, so each visibility below must
        // be set on every call or it would keep the previous row's state.
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            text = data.name,
            keyword = content,
            color = SkinTheme.colorPrimary()
        )
        binding.itemInclude.tvAd.isVisible = true

        data.imgUrl.let {
            // A null or empty URL hides the whole image card, and the video badge is then left
            // untouched.
            if (it.isNullOrEmpty()) {
                binding.cvImg.isVisible = false
            } else {
                binding.cvImg.isVisible = true
                binding.ivNews.loadImage(
                    imgUrl = data.imgUrl,
                    placeholderId = R.mipmap.pic_placeholder_3_2,
                    errorId = R.mipmap.pic_placeholder_3_2,
                )
                // For video ads the badge shows only if isViewVideoTime accepts the length, and a
                // null length gives the label null text.
                if (data.isVideo()) {
                    binding.reType.isVisible = data.length.isViewVideoTime()
                    binding.ivVideo.text = data.length?.formatVideoTime()
                } else {
                    binding.reType.isVisible = false
                }
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Advertisement, position: Int) {
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.jumpId,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.name
        )
    }
}
