/*
 * Binds a topic entry into a full-width row: its title carries an image tag, a small image and a
 * view-count area, and tapping the row opens the entry. convert reads singleModel and skips all
 * binding when it is null. onItemClick hands the entry to intro with the column id and name passed
 * to the constructor. Unlike the other rows, this one does not touch a play icon or a type label.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.text.style.DynamicDrawableSpan
import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem11Binding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

/**
 * 专题布局
 */
class ItemTopicProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_common_item_11

    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {

        with(AppCommonItem11Binding.bind(holder.itemView)) {

            val singleModel: DataListModel? = item.singleModel

            singleModel?.let {
                // 标题
                tvNewsTitle.text = it.title

                // The tag is built and added on every bind, after the title text is set, so it
                // attaches to the text just written.
                TagConfig(type = Type.IMAGE).apply {
                    imageResource = R.mipmap.label_topic
                    // dp2px returns a Float that toInt truncates; a result of 2.25 becomes a
                    // margin of 2 pixels.
                    marginRight = 6f.dp2px().toInt()
                    align = DynamicDrawableSpan.ALIGN_BOTTOM
                    marginTop = 1.5f.dp2px().toInt()
                }.let { t ->
                    tvNewsTitle.addTag(t)
                }

                // Topics use the smaller image URL with a 16:9 placeholder, not the large 3:2
                // image the other rows use.
                ivNews.loadImage(
                    imgUrl = it.getMinImageUrl(),
                    placeholderId = R.mipmap.pic_placeholder_16_9,
                    errorId = R.mipmap.pic_placeholder_16_9
                )

                //绘制背景和分割线
                if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                    // The card background and divider are drawn only when the stored UI style is
                    // the card style.
                    root.itemDrawCardBg(item, componentDivider)
                }

                hotRoot.viewHot(it.liveStatus, it.pageViewsCount, true)
            }

        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {

        // The safe call makes a tap on an item with no singleModel a no-op.
        item.singleModel?.intro(columnId = columnId, columnName = columnName)
    }

}
