/*
 * Shows a service search result as a compact row with a 40dp avatar and its name, with the keyword
 * highlighted, and on tap opens the destination described by the item's jump fields. The
 * constructor's content string is the keyword.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonSingleItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * View type 20 is the default itemViewType of ServiceProvider.
 */
@ContentType
const val SERVICE = 20

class ServiceProvider(
    val content: String,
    override val itemViewType: Int = SERVICE,
    override val layoutId: Int = R.layout.app_common_single_item
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        AppCommonSingleItemBinding.bind(helper.itemView).apply {
            // The avatar size is forced to 40dp on every bind; dp2px gives a float that toInt
            // truncates, so 40dp at density 2.75 gives 110.
            avatar.layoutParams = avatar.layoutParams.apply {
                height = dp2px(40f).toInt()
                width = dp2px(40f).toInt()
            }
            avatar.loadImage(item.coverUrl, R.mipmap.pic_placeholder_1_1, R.mipmap.pic_placeholder_1_1)
            // content serves as the keyword, so matches inside the service name are colored with
            // the theme's primary color.
            tvNewsTitle.text = KeywordUtil.getColorString(item.name, content, SkinTheme.colorPrimary())
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Service items pass jumpId as the target, while subject items pass their own id.
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.jumpId,
            data.jumpUrl,
            batchCode = data.batchCode,
            jumpTitle = data.name
        )
    }
}
