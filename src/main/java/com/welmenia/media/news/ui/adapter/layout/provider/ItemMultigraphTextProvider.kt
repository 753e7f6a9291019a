/*
 * Binds one full-width news row with a title, three images, a video-length badge and a
 * hot/view-count strip, all taken from the item's singleModel. The card background is drawn only
 * in the card UI style. A click opens the intro screen for that news, passing the column id and
 * name given to the constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem4Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 多图文新闻
 */
class ItemMultigraphTextProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_4
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // The binding wraps the recycled itemView inflated from getLayoutId(), so it is rebuilt on
        // every convert call rather than stored.
        val binding = AppCommonItem4Binding.bind(holder.itemView)
        // When singleModel is null, nothing in the row is bound, and the card background is not
        // applied either.
        item.singleModel?.run {
            binding.tvNewsTitle.text = this.title
            binding.itemInclude.bind(this, item.propValue)
            // The first, second and third multi-image URLs fill the three image slots in order,
            // and each call passes the same 4:3 placeholder resource in both placeholder
            // arguments.
            binding.ivNews1.loadImage(
                this.getFirstMultiImageUrl(), R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3
            )

            binding.ivNews2.loadImage(
                this.getSecondMultiImageUrl(), R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3
            )
            binding.ivNews3.loadImage(
                this.getThreeMultiImageUrl(), R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3
            )

            // The badge is shown only when isViewVideoTime accepts the duration. Otherwise it is
            // GONE, so it takes no space in the row.
            binding.reType.visibility =
                if (isViewVideoTime(this.videoDuration)) View.VISIBLE else View.GONE
            // The text is set even when the badge is hidden. A null duration leaves the text null.
            binding.ivVideo.text = this.videoDuration?.formatVideoTime()

            // Live status and page-view count feed the hot strip, with the third argument fixed to
            // false for this row type.
            binding.hotRoot.viewHot(this.liveStatus, this.pageViewsCount, false)

            // uiStyle 2: card style
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                // The divider view is passed along with the model, so the card drawing can treat
                // it as well as the root.
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            // columnName is passed by name and columnId by position.
            it.intro(columnId, columnName = columnName)
        }
    }

    /**
     * @return  设置宽度是否与RV相同，用来在StaggeredGrid中跨行
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }
}
