/*
 * Binds one points-history entry per IntegralRecordBean. Each row shows a source label from
 * getIntegralSource, a time stamp chosen by the source, and the signed amount coloured by its
 * sign.
 */
package com.welmenia.media.mall.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallIntegralRecordListItemBinding
import com.welmenia.media.mall.getIntegralSource
import com.welmenia.media.mall.model.IntegralRecordBean

class IntegralRecordListAdapter :
    BaseQuickAdapter<IntegralRecordBean, BaseViewHolder>(R.layout.mall_integral_record_list_item) {
    /**
     * Lint's text-concatenation warning is suppressed because the plus sign is joined in code
     * rather than taken from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IntegralRecordBean) {
        val binding = MallIntegralRecordListItemBinding.bind(holder.itemView)
        binding.tvSource.text = getIntegralSource(item.dataSource)
        // Data sources 12, 13 and 14 show createTime; every other source shows updateTime.
        binding.tvTime.text = when (item.dataSource) {
            12, 13, 14 -> {
                item.createTime
            }
            else -> {
                item.updateTime
            }
        }
        // Positive values get an explicit plus in the 2AB051 colour, so 15 shows +15. Negative
        // values already carry their minus, so -20 shows -20 in E03131. Zero shows 0 in D7D7D7.
        if (item.integralValue > 0) {
            binding.tvIntegral.text = "+" + item.integralValue.toString()
            binding.tvIntegral.setTextColor(R.color.color_2AB051.toColorInt())
        } else if (item.integralValue < 0) {
            binding.tvIntegral.text = item.integralValue.toString()
            binding.tvIntegral.setTextColor(R.color.color_E03131.toColorInt())
        } else {
            binding.tvIntegral.text = item.integralValue.toString()
            binding.tvIntegral.setTextColor(R.color.color_D7D7D7.toColorInt())
        }
    }
}
