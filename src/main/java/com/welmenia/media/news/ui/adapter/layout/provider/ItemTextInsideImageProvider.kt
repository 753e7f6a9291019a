/*
 * Binds a full-width item whose title sits over a large image, and opens the item through intro
 * when it is tapped. convert reads everything from the item's single model and its propValue. The
 * column id and name from the constructor are used only in onItemClick. When there is no single
 * model, both binding and clicks are skipped.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem22Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 文字在图片上
 */
class ItemTextInsideImageProvider : BaseComponentItemProvider<ComponentStyleModel> {

    private val columnId: String?
    private val columnName: String?

    constructor(columnId: String?, columnName: String?) {
        this.columnId = columnId
        this.columnName = columnName
    }

    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.app_common_item_22
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItem22Binding.bind(holder.itemView)
        val model = item.singleModel ?: return
        binding.tvNewsTitle.text = model.title
        binding.itemInclude.bind(model, item.propValue)
        // The big image URL is loaded with the pic_placeholder_3_2 mipmap passed as both drawable
        // arguments.
        binding.ivNews.loadImage(
            model.getBigImageUrl(),
            com.welmenia.media.style.R.mipmap.pic_placeholder_3_2,
            com.welmenia.media.style.R.mipmap.pic_placeholder_3_2
        )
        // itemDrawCardBg is called only when the tenant's stored UI style is the card style; for
        // any other style the root view and divider are left as the layout sets them.
        if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
            binding.root.itemDrawCardBg(item, binding.componentDivider)
        }
        // The play button shows when either the video duration passes isViewVideoTime or the live
        // status counts as live, so a live item shows it even without a duration.
        binding.btnPlayer.visibility =
            if (model.videoDuration.isViewVideoTime() || model.liveStatus.isLive()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // 播放量
        binding.hotRoot.viewHot(model.liveStatus, model.pageViewsCount, true)
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        val model = item.singleModel ?: return
        model.intro(columnId, columnName = columnName)
    }
}
