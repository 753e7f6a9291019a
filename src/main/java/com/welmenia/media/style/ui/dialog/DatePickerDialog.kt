/*
 * Shows a bottom-sheet list of dates and reports the one the user taps. Dates are held in a list
 * on this singleton object: setDateList fills it, and showDialog builds a fresh popup whose
 * adapter shows the list. Tapping a row moves the selected flag to that row, redraws every row,
 * passes the row's display text to the callback and closes the popup. The list and its flags stay
 * on the object after the popup is destroyed, so a later showDialog shows the last selection
 * unless setDateList is called again.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogTimingCloseBinding
import com.welmenia.media.style.databinding.ItemTimingCloseBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.theme.SkinTheme

object DatePickerDialog {

    /**
     * Shared by every dialog shown from this object, so it keeps its entries and selection flags
     * between shows until setDateList replaces them.
     */
    private var dateList = arrayListOf<DateBean>()

    /**
     * Replaces the contents with the given beans themselves, so selection flags set later are
     * written onto the caller's objects, and returns the object so showDialog can be chained.
     */
    fun setDateList(list: List<DateBean>): DatePickerDialog {
        dateList.clear()
        dateList.addAll(list)
        return this
    }

    /**
     * Leaves only the bean at position selected; a position outside the list clears every flag.
     */
    private fun setSelectedPosition(position: Int) {
        dateList.forEachIndexed { index, dateBean ->
            dateBean.selected = false
            if (index == position) dateBean.selected = true
        }
    }

    /**
     * Each call builds a new popup, at most 460 dp tall, that is destroyed on dismiss;
     * selectedAction gets the tapped date's display text, which may carry the today suffix, not
     * the raw date.
     */
    fun showDialog(activity: FragmentActivity, selectedAction: (String) -> Unit) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .maxHeight(460f.dp2px().toInt())
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId() = R.layout.dialog_timing_close

                override fun onCreate() {
                    super.onCreate()
                    val bind = DialogTimingCloseBinding.bind(popupImplView)
                    bind.tvTitle.text = toText(R.string.str_date)
                    bind.tvTitle.setTypeface(bind.tvTitle.typeface, Typeface.BOLD)
                    bind.ivClose.throttleClick { dismiss() }
                    // Rows take their text colour, check state and tinted check background from
                    // each bean's selected flag, so redrawing a row is enough to move the
                    // highlight.
                    val adapter = object : BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_timing_close) {
                        override fun convert(holder: BaseViewHolder, item: DateBean) {
                            val bind = ItemTimingCloseBinding.bind(holder.itemView)
                            bind.tvTime.text = getDateText(item.date)
                            bind.tvTime.setTextColor(
                                if (item.selected) SkinTheme.colorPrimary() else toColorInt(R.color.app_main_text_color_90)
                            )
                            bind.cbSelected.isChecked = item.selected
                            bind.cbSelected.background =
                                tintCheckedDrawable(R.mipmap.icon_login_sel_16, R.mipmap.icon_login_unsel_16)
                        }
                    }
                    adapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            var item = adapter.getItemOrNull(position)
                            setSelectedPosition(position)
                            // Redraws every row, not just the tapped one, so the row that was
                            // selected before loses its colour and check.
                            adapter.notifyItemRangeChanged(0, dateList.size)
                            // The date is read by position from the shared list, and getOrNull
                            // gives null instead of throwing when the position lies outside it.
                            selectedAction.invoke(getDateText(dateList.getOrNull(position)?.date))
                            dismiss()
                        }
                    })
                    bind.recyclerView
                        .divider {
                            setDrawable(R.drawable.divider_line_bg)
                            setEndVisible(true)
                        }
                    bind.recyclerView.adapter = adapter
                    adapter.setList(dateList)
                }
            }).show()
    }

    /**
     * Parses text as yyyy-MM-dd; when that date is today the result is the text, a space and the
     * localized today label, otherwise the text as given.
     */
    private fun getDateText(text: String?): String {
        var toTime = TimeUtils.isToday(text, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        return if (toTime) "$text ${toText(R.string.str_today)}" else text ?: ""
    }
}
