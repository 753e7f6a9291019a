/*
 * Fills one order row per OrderDetailBean: creation date, status label, product cover, name,
 * points cost and quantity. The status code string picks both the label and its colour. The
 * creation time string is parsed with TimeUtils and shown again as a year-month-day date.
 */
package com.welmenia.media.mall.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderListItemBinding
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.theme.SkinTheme
import java.text.SimpleDateFormat
import java.util.Locale

class OrderListAdapter :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.mall_order_list_item) {

    /**
     * Lint's concatenation warning is suppressed because each label is built from a resource
     * string plus a value in code.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        MallOrderListItemBinding.bind(holder.itemView).run {
            // tvTime is only written when orderCreateTime has text; otherwise it keeps whatever it
            // already held.
            if (!item.orderCreateTime.isNullOrEmpty()) {
                // string2Millis parses with TimeUtils' default pattern, then the value is
                // formatted as yyyy-MM-dd in the default locale, which drops the time of day.
                tvTime.text = R.string.txt_order_time.toText() + TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.orderCreateTime),
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                )
            }
            if (!item.status.isNullOrEmpty()) {
                // Codes "1" to "4" map to undone, done, canceled and terminated. Done uses the
                // theme primary colour, and the last two share the 60 text colour. Any other
                // non-empty code matches no branch, so the label and colour are left as they were
                // but the view is still made visible.
                when (item.status) {
                    "1" -> {
                        tvStatus.text = R.string.txt_order_undone.toText()
                        tvStatus.setTextColor(R.color.color_E07B0E.toColorInt())
                    }
                    "2" -> {
                        tvStatus.text = R.string.txt_order_done.toText()
                        tvStatus.setTextColor(SkinTheme.colorPrimary())
                    }
                    "3" -> {
                        tvStatus.text = R.string.txt_order_canceled.toText()
                        tvStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    }
                    "4" -> {
                        tvStatus.text = R.string.txt_order_terminated.toText()
                        tvStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    }
                }
                tvStatus.isVisible = true
            } else {
                tvStatus.isVisible = false
            }
            // The cover uses the 1:1 placeholder for both loading and error.
            ivPic.loadImage(item.productCover, R.mipmap.pic_placeholder_1_1, R.mipmap.pic_placeholder_1_1)
            tvTitle.text = item.productName
            // Points and count are joined directly to their unit strings, for example 200 followed
            // by txt_score, and 2 followed by txt_unit.
            tvScore.text = item.integralAmount.toString() + R.string.txt_score.toText()
            tvNumber.text = item.count.toString() + R.string.txt_unit.toText()
        }
    }
}
