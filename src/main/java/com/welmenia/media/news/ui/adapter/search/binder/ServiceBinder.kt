/*
 * Binds one service search result into a common grid item. The row shows a 40dp cover with a
 * square placeholder and the service name with the search text highlighted. A tap opens details
 * using the service's own jump fields, name and batchCode.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Service
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonGridItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text coloured inside the service name.
 */
class ServiceBinder(val content: String) : QuickItemBinder<Service>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_grid_item
    }

    override fun convert(holder: BaseViewHolder, data: Service) {
        val binding = AppCommonGridItemBinding.bind(holder.itemView)
        // The avatar is resized to 40dp square on every bind, overriding the size set in the
        // layout. The float from dp2px is truncated by toInt.
        val params = binding.avatar.layoutParams
        params.height = dp2px(40f).toInt()
        params.width = dp2px(40f).toInt()
        binding.avatar.layoutParams = params
        binding.avatar.loadImage(
            data.coverUrl,
            R.mipmap.pic_placeholder_1_1,
            R.mipmap.pic_placeholder_1_1
        )
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            data.name,
            content,
            SkinTheme.colorPrimary()
        )
    }

    /**
     * Unlike the other binders, this call passes context explicitly along with the jump type,
     * content type, id and URL.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Service, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.jumpId,
            data.jumpUrl,
            data.name, context = context, batchCode = data.batchCode
        )
    }
}
