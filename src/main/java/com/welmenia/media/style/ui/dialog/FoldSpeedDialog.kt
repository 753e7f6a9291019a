/*
 * Shows a bottom-sheet list of five playback speeds and returns the speed the user taps. nowSpeed
 * builds the list and marks the current speed, and it must run before showDialog, which reads that
 * list. Tapping a row moves the selected flag to it, redraws all rows, passes the Float speed to
 * the callback and closes the popup.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogTimingCloseBinding
import com.welmenia.media.style.databinding.ItemTimingCloseBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.theme.SkinTheme

object FoldSpeedDialog {

    /**
     * Rebuilt by every nowSpeed call; because it is lateinit, reading it in showDialog before any
     * nowSpeed call throws an uninitialized-property exception.
     */
    private lateinit var speedList: List<SpeedBean>

    /**
     * Leaves only the entry at position selected; a position outside the list clears every flag.
     */
    private fun setSelectedPosition(position: Int) {
        speedList.forEachIndexed { index, speedBean ->
            speedBean.selected = false
            if (index == position) speedBean.selected = true
        }
    }

    /**
     * Builds five new beans each time, so an earlier selection never carries over. The entry whose
     * speed equals nowSpeed exactly is marked; for example 1.25f or null matches nothing, so index
     * 1, the 1x entry, is marked instead.
     */
    fun nowSpeed(nowSpeed: Float?): FoldSpeedDialog {
        speedList = arrayListOf<SpeedBean>(
            SpeedBean(0.5f, false),
            SpeedBean(1f, false),
            SpeedBean(1.5f, false),
            SpeedBean(2f, false),
            SpeedBean(3f, false)
        )
        // Fall back to the 1x entry when the current speed is not in the list
        speedList.find { it.speed == nowSpeed }?.let { it.selected = true } ?: run { speedList[1].selected = true }
        return this
    }

    /**
     * Each call builds a new popup that is destroyed on dismiss; selectedAction gets the tapped
     * row's Float speed, not its label.
     */
    fun showDialog(activity: FragmentActivity, selectedAction: (Float) -> Unit) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId() = R.layout.dialog_timing_close

                override fun onCreate() {
                    super.onCreate()
                    val bind = DialogTimingCloseBinding.bind(popupImplView)
                    bind.tvTitle.text = toText(R.string.str_fold_speed)
                    bind.tvTitle.setTypeface(bind.tvTitle.typeface, Typeface.BOLD)
                    bind.ivClose.throttleClick { dismiss() }
                    val adapter = object : BaseQuickAdapter<SpeedBean, BaseViewHolder>(R.layout.item_timing_close) {
                        override fun convert(holder: BaseViewHolder, item: SpeedBean) {
                            val bind = ItemTimingCloseBinding.bind(holder.itemView)
                            // Uses the Float's string form, so 1f shows as "1.0x" and 0.5f as
                            // "0.5x".
                            bind.tvTime.text = "${item.speed}x"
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
                            // Redraws every row so the row that was selected before loses its
                            // colour and check.
                            adapter.notifyItemRangeChanged(0, speedList.size)
                            // The speed is read by index from the shared list, and the callback
                            // runs before the popup is dismissed.
                            selectedAction.invoke(speedList[position].speed)
                            dismiss()
                        }
                    })
                    bind.recyclerView
                        .divider {
                            setDrawable(R.drawable.divider_line_bg)
                            setEndVisible(true)
                        }
                    bind.recyclerView.adapter = adapter
                    adapter.setList(speedList)
                }
            }).show()
    }
}
