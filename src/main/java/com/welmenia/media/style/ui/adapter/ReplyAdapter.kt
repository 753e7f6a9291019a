/*
 * Renders each reply as one line, "userName：content". Only the name and separator are tinted:
 * color_E03131 for authorized users, app_main_text_color_60 for everyone else.
 */
package com.welmenia.media.style.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemComment10Binding
import com.welmenia.media.style.model.CommentList

/**
 * @description 回复
 */
class ReplyAdapter : BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.app_common_item_comment_10) {

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val str = "${item.userName}："+item.content
        val ss= SpannableStringBuilder(str)
        // The span ends at userName.length+1 so it covers the full-width colon. For a name "Ann"
        // it spans 0 to 4, and the content after it keeps the default color.
        ss.setSpan(ForegroundColorSpan(
            if(item.isAuthorized_2) R.color.color_E03131.toColorInt() else R.color.app_main_text_color_60.toColorInt()),
            0,item.userName.length+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        AppCommonItemComment10Binding.bind(holder.itemView).run {
            cContent.text = ss
        }
    }
}
