/*
 * Shows a subject search result as a title with the keyword highlighted and an optional cover
 * image, and on tap opens details using the item's jump type, content type and URL. The
 * constructor's content string is the keyword.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * 专题
 */
@ContentType
const val SUBJECT = 15

class SubjectProvider(
    val content: String,
    override val itemViewType: Int = SUBJECT,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        AppCommonItem1Binding.bind(helper.itemView).apply {
            tvNewsTitle.text =
                KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())

            // bootRoot is hidden on every bind, whatever the item holds.
            bootRoot.visibility = View.GONE
            // A null or empty cover hides the whole image card, so no placeholder is shown in that
            // case.
            if (item.coverImg.isNullOrEmpty()) {
                // 无封面隐藏图片控件
                cvImg.visibility = View.GONE
            } else {
                cvImg.visibility = View.VISIBLE
                // Only an error placeholder is given, so a failed load shows the 3:2 placeholder.
                ivNews.loadImage(
                    item.coverImg,
                    errorId = R.mipmap.pic_placeholder_3_2
                )
                // reType is hidden only on this branch, where a cover is shown.
                reType.visibility = View.GONE
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // The target id is the item's own id, while the type, content type and URL come from its
        // jump fields.
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            data.jumpUrl,
            batchCode = data.batchCode,
            jumpTitle = data.title
        )
    }
}
