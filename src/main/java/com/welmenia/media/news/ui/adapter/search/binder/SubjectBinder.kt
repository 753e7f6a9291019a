/*
 * Binds one subject search result into a common news row, showing only the title with the search
 * text highlighted and an optional cover image. A tap opens details from the subject's jump
 * fields, using its id as the jump id.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Subject
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text coloured inside the subject title.
 */
class SubjectBinder(val content: String) : QuickItemBinder<Subject>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_1
    }

    override fun convert(holder: BaseViewHolder, data: Subject) {

        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            data.title,
            content,
            SkinTheme.colorPrimary()
        )
        // bootRoot is hidden on every bind, so rows of this type never show it.
        binding.bootRoot.visibility = View.GONE

        // Without a cover the whole image container is hidden. With one, the cover loads with a
        // 3:2 placeholder.
        if (data.coverImg.isNullOrEmpty()) {
            binding.cvImg.visibility = View.GONE

        } else {
            binding.cvImg.visibility = View.VISIBLE
            binding.ivNews.loadImage(
                data.coverImg,
                placeholderId = R.mipmap.pic_placeholder_3_2
            )
            // reType is hidden only in the cover branch. The no-cover branch leaves it as it was.
            binding.reType.visibility = View.GONE
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Subject, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            data.jumpUrl,
            data.title, batchCode = data.batchCode
        )
    }
}
