/*
 * Binds one news entry into a full-width row with the title above the picture, and opens that
 * entry on tap. The flow is the same as the top-image row; only the inflated layout differs.
 * convert fills the title, the bottom info block, the large cover image, the play icon and the
 * view-count area from singleModel. onItemClick passes that entry to intro with the column id and
 * name held since construction.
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
import com.welmenia.media.style.databinding.AppCommonItem10Binding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel

/**
 * 上文下图布局
 */
class ItemTopTextBottomImageProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_common_item_10

    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {

        with(AppCommonItem10Binding.bind(holder.itemView)) {

            val singleModel: DataListModel? = item.singleModel

            // Every view write depends on singleModel, so a null model leaves the row exactly as
            // it was before this call.
            singleModel?.let {
                // 标题
                tvNewsTitle.text = it.title
                // 底部信息
                itemInclude.bind(it, item.propValue)
                // 背景图或封面图
                ivNews.loadImage(
                    imgUrl = it.getBigImageUrl(),
                    errorId = R.mipmap.pic_placeholder_3_2,
                    placeholderId = R.mipmap.pic_placeholder_3_2
                )

                //绘制背景和分割线
                if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                    // Only the card UI style adds the card background and divider here; other
                    // styles leave the root unchanged.
                    root.itemDrawCardBg(item, componentDivider)
                }

                // The type label is always hidden. The play icon appears if the duration check or
                // the live check is true, and is hidden only when both are false.
                reType.visibility = View.GONE
                // 视频或直播图标显示
                btnPlayer.visibility =
                    if (isViewVideoTime(it.videoDuration) || isLive(it.liveStatus)) View.VISIBLE else View.GONE
                //是否显示热度
                hotRoot.viewHot(it.liveStatus, it.pageViewsCount, true)

            }

        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {

        item.singleModel?.let {

            // Navigation uses the constructor's column values; it is skipped when singleModel is
            // null.
            it.intro(columnId = columnId, columnName = columnName)
        }
    }

}
