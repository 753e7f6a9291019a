/*
 * Binds each DataListModel to the shared grid item layout. The constructor's column count picks
 * the image ratio type, the title's line count, text size and squeezing, and whether live and
 * duration badges may appear. The title's visibility and alignment come from the other two
 * constructor arguments. All view setup happens synchronously inside convert, but the image load
 * is posted to run later. A column count outside 2 to 5 matches no branch, so the title styling
 * and badge visibility stay as the layout or the last bind of that recycled view left them.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemJingangBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isKingKongTimeEnable
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.model.DataListModel

class VerticalKingKongAdapter(
    private val columnCount: Int,
    private val showItemTitle: Boolean,
    private val itemTitlePosition: String?
) : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_jingang) {
    /**
     * BaseQuickAdapter calls this for every bound position on recycled views. So each branch sets
     * badge visibility explicitly, in both directions, instead of relying on defaults.
     */
    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        with(AppCommonItemJingangBinding.bind(holder.itemView)) {
            // The title shows only when the constructor allows titles and the item has non-empty
            // text. The text is still assigned when the title is hidden.
            tvNewsTitle.visibility =
                if (showItemTitle && !item.title.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvNewsTitle.text = item.title
            when (columnCount) {
                // The two-column and three-column branches differ only in ratio type and text size
                // (15sp versus 14sp). Both allow up to two title lines and item-driven badges.
                2 -> {
                    ivJingang.setRatioType(1)
                    tvNewsTitle.apply {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        // "2" centres the title, anything else aligns it to the start
                        gravity =
                            if (itemTitlePosition != "2") Gravity.START else Gravity.CENTER
                    }
                    // The live badge follows liveStatus.isLive(), and its rounded 3f background is
                    // applied on every bind.
                    tvLive.visibility = if (item.liveStatus.isLive()) View.VISIBLE else View.GONE
                    tvLive.drawableBackground(cornersRadius = CornersRadius(3f))
                    reType.apply {
                        // reType wraps the duration badge and is shown only when
                        // isKingKongTimeEnable() accepts the duration. ivVideo's text is set from
                        // formatVideoTime() even when the badge stays hidden.
                        visibility =
                            if (item.videoDuration.isKingKongTimeEnable()) View.VISIBLE else View.GONE
                    }
                    ivVideo.text = item.videoDuration.formatVideoTime()
                }
                3 -> {
                    ivJingang.setRatioType(9)
                    tvNewsTitle.apply {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        gravity =
                            if (itemTitlePosition != "2") Gravity.START else Gravity.CENTER
                    }
                    tvLive.visibility = if (item.liveStatus.isLive()) View.VISIBLE else View.GONE
                    tvLive.drawableBackground(cornersRadius = CornersRadius(3f))
                    reType.apply {
                        visibility =
                            if (item.videoDuration.isKingKongTimeEnable()) View.VISIBLE else View.GONE
                    }
                    ivVideo.text = item.videoDuration.formatVideoTime()
                }
                // Four and five columns are narrow cells, so they force one title line and always
                // hide both badges, whatever the item's live or duration data.
                4 -> {
                    ivJingang.setRatioType(4)
                    tvNewsTitle.apply {
                        maxLines = 1
                        // End ellipsis is applied only to titles of four or more characters. For
                        // example, a four-character title gets TruncateAt.END, while a
                        // three-character one gets null and is never ellipsized.
                        ellipsize = if (item.title.orEmpty().length >= 4) TextUtils.TruncateAt.END else null
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        gravity =
                            if (itemTitlePosition != "2") Gravity.START else Gravity.CENTER
                    }
                    tvLive.visibility = View.GONE
                    reType.visibility = View.GONE
                }
                5 -> {
                    ivJingang.setRatioType(4)
                    tvNewsTitle.apply {
                        maxLines = 1
                        ellipsize = if (item.title.orEmpty().length >= 4) TextUtils.TruncateAt.END else null
                        // At five columns, titles of four or more characters are also tightened
                        // with letter spacing -0.02 and a horizontal scale of 0.90 at 12sp.
                        // Shorter titles reset to 0 and 1, which clears values a recycled view may
                        // still carry.
                        letterSpacing =
                            if (item.title.orEmpty().length >= 4) -0.02f else 0f
                        textScaleX =
                            if (item.title.orEmpty().length >= 4) 0.90f else 1f
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        gravity =
                            if (itemTitlePosition != "2") Gravity.START else Gravity.CENTER
                    }
                    tvLive.visibility = View.GONE
                    reType.visibility = View.GONE
                }
            }
            // The image load is queued on the root view instead of running inside convert. The
            // same 16:9 placeholder serves as both the loading and the error image.
            root.post {
                ivJingang.loadImage(
                    item.getMinImageUrl(),
                    R.mipmap.pic_placeholder_16_9,
                    R.mipmap.pic_placeholder_16_9
                )
            }
        }
    }

}
