/*
 * Shows each comment as one styled line, "name：content", where the name and the full-width colon
 * take a separate colour. That colour depends on isAuthorized_2.
 */
package com.welmenia.media.platform.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItemComment10Binding
import com.welmenia.media.style.model.CommentList

class CommentAdapter : BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.app_common_item_comment_10) {

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        AppCommonItemComment10Binding.bind(holder.itemView).apply {
            val commentSpan = item.userName + "：" + item.content
            val style = SpannableStringBuilder(commentSpan)
            // These are colour resource ids, so they pass through toColorInt before the span uses
            // them.
            val color = if(item.isAuthorized_2) com.welmenia.media.style.R.color.color_E03131 else com.welmenia.media.style.R.color.app_main_text_color_60
            // The span ends at userName.length + 1 so that it covers the colon as well. For
            // example, the name "Li" gives "Li：hi", and the span covers indices 0 to 2, which is
            // "Li：".
            style.setSpan(
                ForegroundColorSpan(color.toColorInt()),
                0,
                item.userName.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cContent.text = style
        }
    }
}
