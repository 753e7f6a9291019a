/*
 * Shows a list of news items, using one of two row layouts chosen per position: a row with a cover
 * image when the item has images, or a text-only row otherwise. getItemType returns one of two
 * type constants, and each constant matches the itemViewType of a provider registered in init.
 * Both providers get the column id and name given to the adapter. Each provider's convert fills in
 * the title, time, read count, top and ad markers, the badges and the card-style margins, and its
 * onClick passes the tapped item and that column to intro.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem16Binding
import com.welmenia.media.style.databinding.AppCommonItem16TextBinding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

class OfficialNewsAdapter(
    columnId: String?,
    columnName: String?,
) : BaseProviderMultiAdapter<DataListModel>() {
    companion object {
        /**
         * These values only need to differ from each other; they link the types returned by
         * getItemType to the two providers.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
    }

    init {
        addItemProvider(ImageProvider(TYPE_IMAGE, R.layout.app_common_item_16, columnId, columnName))
        addItemProvider(TextProvider(TYPE_TEXT, R.layout.app_common_item_16_text, columnId, columnName))
    }

    /**
     * A null or empty images list gives TYPE_TEXT, so images = [] picks the text row and a single
     * image picks the image row.
     */
    override fun getItemType(data: List<DataListModel>, position: Int): Int {
        val images = data[position].images
        return if (images.isNullOrEmpty()) {
            TYPE_TEXT
        } else {
            TYPE_IMAGE
        }
    }

    /**
     * Binds rows whose layout shows a cover image to the right of the title.
     */
    inner class ImageProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
    ) : BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val binding = AppCommonItem16Binding.bind(helper.itemView)
            binding.apply {
                tvNewsTitle.text = item.title
                itemInclude.apply {
                    tvTime.text = item.publishTime.formatTime()
                    // Advertisements hide the time and read count and show tvAd instead. All three
                    // visibilities are set on every bind because rows are recycled and may still
                    // hold another item's state.
                    tvTime.visibility = if (!item.isAdvertisement) View.VISIBLE else View.GONE
                    tvRead.text = item.pageViewsCount.formatRead()
                    tvRead.visibility = if (!item.isAdvertisement) View.VISIBLE else View.GONE
                    tvTop.visibility = if (item.isTop()) View.VISIBLE else View.GONE
                    tvTop.setTextColor(SkinTheme.colorPrimary())
                    tvAd.visibility = if (item.isAdvertisement) View.VISIBLE else View.GONE
                }
                ivNews.loadImage(
                    item.getMinImageUrl(),
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
                // Keep the cover at a 3:2 ratio once its height is known
                ivNews.post {
                    // The post block runs after layout, so ivNews.height is already measured. A
                    // height of 120 px gives a width of 180 px; integer division truncates, so a
                    // height of 101 px gives 151.
                    ivNews.updateLayoutParams {
                        width = ivNews.height * 3 / 2
                    }
                }
                // The video badge is shown only when isViewVideoTime accepts the duration.
                // ivVideo's text is still set while the badge is hidden.
                reType.visibility =
                    if (item.videoDuration.isViewVideoTime()) View.VISIBLE else View.GONE
                ivVideo.text = item.videoDuration?.formatVideoTime()
                hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false)
                // In card style, both the row container and the divider get a 12 dp top margin.
                if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                    parentRelative.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 12f.dp2px().toInt()
                    }
                    divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 12f.dp2px().toInt()
                    }
                }
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int,
        ) {
            // Opens the tapped item with the column this adapter was built for.
            data.intro(columnId, columnName = columnName)
        }
    }

    /**
     * Binds rows that have no images, where badges sit inline before the title text.
     */
    inner class TextProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
    ) : BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val binding = AppCommonItem16TextBinding.bind(helper.itemView)
            binding.apply {
                itemInclude.apply {
                    tvTime.text = item.publishTime.formatTime()
                    tvTime.visibility = if (!item.isAdvertisement) View.VISIBLE else View.GONE
                    tvRead.text = item.pageViewsCount.formatRead()
                    tvRead.visibility = if (!item.isAdvertisement) View.VISIBLE else View.GONE
                    tvTop.visibility = if (item.isTop()) View.VISIBLE else View.GONE
                    tvTop.setTextColor(SkinTheme.colorPrimary())
                    tvAd.visibility = if (item.isAdvertisement) View.VISIBLE else View.GONE
                }
                // Keeps text-only rows at least two lines tall even when the title is short.
                tvNewsTitle.minLines = 2
                // Indent the title past the hot badge, or else past the video badge
                hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false) { width ->
                    if (width > 0) {
                        // viewHot reports the badge width to this callback. A positive width means
                        // the hot badge shows, so the title's first line is indented by that width
                        // plus an 8 dp gap, for example 60 px plus 8 dp; later lines keep a zero
                        // margin. The video badge is checked only when the hot width is 0, so the
                        // hot badge takes precedence.
                        tvNewsTitle.text = SpanUtils().append(item.title.orEmpty())
                            .setLeadingMargin(width + 8f.dp2px().toInt(), 0).create()
                    } else {
                        videoLeadingRoot.viewVideoLeading(item.videoDuration) { width ->
                            tvNewsTitle.text =
                                SpanUtils().append(item.title.orEmpty()).apply {
                                    // With neither badge showing, the title is set with no indent,
                                    // and a null title becomes empty text.
                                    if (width > 0) {
                                        setLeadingMargin(width + 8f.dp2px().toInt(), 0)
                                    }
                                }.create()
                        }
                    }
                }
                // This is the same card-style spacing used for image rows.
                if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                    parentRelative.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 12f.dp2px().toInt()
                    }
                    divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 12f.dp2px().toInt()
                    }
                }
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int,
        ) {
            // Text rows open the item the same way image rows do.
            data.intro(columnId, columnName = columnName)
        }
    }
}
