/*
 * Binds a full-width news item with the image on the left and text on the right, taken from the
 * component's singleModel. When that model is null, convert binds nothing and a click does
 * nothing. The title, shared include, thumbnail, optional card background, video-duration badge
 * and view/hot row are filled in that order from the model and the component's propValue. A click
 * calls intro on the model with the column id and name given to the constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem2Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 左图 右文
 *
 */
class ItemLeftImageRightTextProvider(private val columnId: String?, private val columnName: String?) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = com.welmenia.media.style.R.layout.app_common_item_2
    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.run {
            intro(columnId, columnName = columnName)
        }
    }


    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let { model ->
            val binding = AppCommonItem2Binding.bind(holder.itemView)
            binding.tvNewsTitle.let {
                it.ellipsize = TextUtils.TruncateAt.END
                // The component's row count caps the title, while minLines 2 keeps at least two
                // lines of height even for a short title.
                it.maxLines = item.propValue.titleRowCount
                it.minLines = 2
                it.text = model.title
            }
            binding.itemInclude.bind(model, item.propValue)
            binding.ivNews.loadImage(
                model.getMinImageUrl(),
                com.welmenia.media.style.R.mipmap.pic_placeholder_3_2,
                com.welmenia.media.style.R.mipmap.pic_placeholder_3_2
            )

            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }

            // The badge is shown only when isViewVideoTime accepts the duration. The text below is
            // set either way, and a null duration clears it.
            binding.reType.visibility =
                if (isViewVideoTime(model.videoDuration)) View.VISIBLE else View.GONE
            binding.ivVideo.text = model.videoDuration?.formatVideoTime()
            binding.hotRoot.viewHot(model.liveStatus, model.pageViewsCount, false)
        }
    }
}
