/*
 * Shows help-center records as rows, each pairing a question with its answer text.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterHelpItemBinding
import com.welmenia.media.center.model.HelpCenterModel

class HelpCenterAdapter :
    BaseQuickAdapter<HelpCenterModel.Record, BaseViewHolder>(R.layout.center_help_item) {

    /**
     * Both fields are set on every bind, so a recycled row never shows a previous record's
     * question or answer.
     */
    override fun convert(holder: BaseViewHolder, item: HelpCenterModel.Record) {
        CenterHelpItemBinding.bind(holder.itemView).apply {
            tvQuestion.text = item.question
            tvAnswer.text = item.answer
        }
    }
}
