/*
 * Drives a youth banner of DataListModel items for one column. Each page shows an image whose
 * aspect ratio comes from the imgRatio string, an optional title and a click action. onBindView
 * applies the ratio through setCustomRatio and loads getMinImageUrl with the 16:9 placeholder. The
 * click opens the item through intro with the column id and name, then records a tracking event.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.imageview.RatioImageView
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemBannerBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(
    private val showItemTitle: Boolean,
    val list: List<DataListModel>,
    private val columnId: String?,
    private val columnName: String?,
    private val imgRatio: String?
) : BannerAdapter<DataListModel, BannerImageAdapter.BannerViewHolder>(list) {

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(parent.layoutInflater(R.layout.item_banner))

    private fun RatioImageView.setCustomRatio() {
        /**
         * A null imgRatio falls back to "16:9", and a value with no colon splits into one part and
         * takes the else branch. Each side falls back on its own if it won't parse, so "a:3" gives
         * 16:3, and parts after the second are ignored, so "4:3:1" gives 4:3.
         */
        val list = (imgRatio ?: "16:9").split(":")

        if (list.size >= 2) {
            // 有效的 a:b 格式
            val a = list.getOrNull(0)?.toFloatOrNull() ?: 16f
            val b = list.getOrNull(1)?.toFloatOrNull() ?: 9f
            setRatio(a, b)

        } else {
            // 不符合 a:b 格式时使用默认值
            setRatioType(1)
        }
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: DataListModel?,
        position: Int,
        size: Int,
    ) {
        // A null holder skips binding entirely; a null data is still bound, passing a null url and
        // title on.
        holder?.itemView?.let { view ->
            ItemBannerBinding.bind(view).apply {
                image.setCustomRatio()
                image.loadImage(
                    data?.getMinImageUrl(),
                    placeholderId = R.mipmap.pic_placeholder_16_9,
                    errorId = R.mipmap.pic_placeholder_16_9
                )

                title.isVisible = showItemTitle
                title.text = data?.title
                BannerUtils.setBannerRound(title, dp2px(4f))

                // After intro, the handler reports a key-position click with the constant 1 and
                // the item's jump id, title, jump type and jump content type.
                image.throttleClick {
                    data.intro(columnId, columnName = columnName, context = image.context)
                    //采集
                    StatisticsManager.instance.trackerKeyPositionClick(
                        1,
                        data?.jumpId,
                        data?.title,
                        data?.jumpType,
                        data?.jumpContentType
                    )
                }


            }
        }
    }
}
