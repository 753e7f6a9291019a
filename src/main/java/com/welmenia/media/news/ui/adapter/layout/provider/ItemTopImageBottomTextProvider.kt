/*
 * Binds one news entry into a full-width row with the picture above the title, and opens that
 * entry when the row is tapped. convert reads the entry from the item's singleModel and fills the
 * title, the bottom info block, the large image, the play icon and the view-count area.
 * onItemClick passes the same entry to intro, along with the column id and name given to the
 * constructor.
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
import com.welmenia.media.style.databinding.AppCommonItem5Binding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel

/**
 * 上图下文布局
 */
class ItemTopImageBottomTextProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_common_item_5

    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {

        with(AppCommonItem5Binding.bind(holder.itemView)) {

            val singleModel: DataListModel? = item.singleModel

            // All binding happens inside this block, so when singleModel is null convert writes
            // nothing and every view keeps its current content.
            singleModel?.let {
                // 标题
                tvNewsTitle.text = it.title
                // 底部信息
                itemInclude.bind(it, item.propValue)

                ivNews.loadImage(
                    imgUrl = it.getBigImageUrl(),
                    errorId = R.mipmap.pic_placeholder_3_2,
                    placeholderId = R.mipmap.pic_placeholder_3_2
                )

                //绘制背景和分割线
                if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                    // The card background and divider are drawn only under the card UI style;
                    // under any other style convert does not touch the root's background.
                    root.itemDrawCardBg(item, componentDivider)
                }

                // This layout always hides the type label. The play icon shows when either the
                // video-duration check or the live-status check passes, so a live entry with no
                // duration still gets it.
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

            // A tap on an item whose singleModel is null does nothing.
            it.intro(columnId = columnId, columnName = columnName)
        }
    }

}
