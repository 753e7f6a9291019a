/*
 * Binds DataListModel items into the shared app_common_item_1 row: title, publish time, read
 * count, thumbnail and an optional video-length badge. The view holder is built from the layout
 * alone, and each bind sets every view again from the item, using the tenant's UI style from
 * MMKVTenantOwner and the skin color from SkinTheme. In the card style, each bind also rewrites
 * the row's margins, background, padding and divider, and the last item gets a bottom-rounded
 * background with a hidden divider.
 */
package com.welmenia.media.news.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

class CourseAdapter : BaseQuickAdapter<DataListModel, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.app_common_item_1, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DataListModel?
    ) {
        // The binding is created from the existing item view on every bind rather than kept in the
        // holder. Because item may be null, each field read uses a safe call, and a null item
        // leaves the texts null.
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = item?.title
        binding.itemInclude.tvTime.text =
            item?.publishTime?.formatTime()
        binding.itemInclude.tvTime.visibility = View.VISIBLE
        binding.itemInclude.tvRead.text =
            item?.pageViewsCount?.formatRead()
        binding.itemInclude.tvRead.visibility = View.VISIBLE
        // A chosen item's title takes the skin's primary color. Any other value, including null,
        // uses the regular 90 text color resource.
        if (item?.isChoose == true) {
            binding.tvNewsTitle.setTextColor(SkinTheme.colorPrimary())
        } else {
            binding.tvNewsTitle.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD ) {
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = dp2px(8f).toInt()
            layoutParams.rightMargin = dp2px(8f).toInt()
            if (item?.lastItem == true) {
                // INVISIBLE rather than GONE keeps the divider's space in the layout while hiding
                // it on the final card row.
                binding.componentDivider.visibility = View.INVISIBLE
                binding.root.background = R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
                binding.root.setPadding(
                    -dp2px(6f).toInt(),
                    dp2px(4f).toInt(),
                    -dp2px(6f).toInt(),
                    dp2px(4f).toInt()
                )
            } else {
                binding.componentDivider.visibility = View.VISIBLE
                binding.root.background = R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
                binding.root.setPadding(
                    -dp2px(6f).toInt(),
                    dp2px(4f).toInt(),
                    -dp2px(6f).toInt(),
                    0
                )
                val dividerLayoutParams = binding.componentDivider.layoutParams as ViewGroup.MarginLayoutParams
                dividerLayoutParams.topMargin = dp2px(12f).toInt()
            }

        }
        binding.ivNews.loadImage(
            item?.getMinImageUrl(),
            R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2
        )
        // The badge container and the duration text are handled separately: isViewVideoTime
        // decides visibility, while the formatted text is set even when the badge is hidden.
        binding.reType.visibility =
            if (isViewVideoTime(item?.videoDuration)) View.VISIBLE else View.GONE
        binding.ivVideo.text = item?.videoDuration?.formatVideoTime()
    }
}
