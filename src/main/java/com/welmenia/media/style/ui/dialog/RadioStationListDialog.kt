/*
 * Shows a bottom sheet that lists radio stations with cover image and name. Tapping one passes its
 * id to selectedAction and closes the sheet. Callers first fill the list through setDateList,
 * which replaces the contents of a list held by this singleton, and then call showDialog. The list
 * is read only when the popup's onCreate runs. Because the list belongs to the object, it stays in
 * place for later dialogs until setDateList is called again.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogItemRadioStationBinding
import com.welmenia.media.style.databinding.DialogTimingCloseBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.widget.decoration.ExpectDecoration

object RadioStationListDialog {
    /**
     * Single list held by the object, written by setDateList and read in showDialog's onCreate.
     */
    private val dateList = ArrayList<RSBean>()
    /**
     * Clears before copying, so earlier stations are dropped. Returns the object, allowing
     * setDateList(list).showDialog(activity) { ... }.
     */
    fun setDateList(list: List<RSBean>): RadioStationListDialog {
        dateList.clear()
        dateList.addAll(list)
        return this
    }

    fun showDialog(activity: FragmentActivity, selectedAction: (String) -> Unit) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .maxHeight(618f.dp2px().toInt())
            .shadowBgColor(R.color.app_main_text_color_40.toColorInt())
            .asCustom(object : BottomPopupView(activity) {
                // Reuses the timing-close layout; its title is replaced with the station-list
                // string below.
                override fun getImplLayoutId(): Int = R.layout.dialog_timing_close
                override fun onCreate() {
                    super.onCreate()
                    val binding = DialogTimingCloseBinding.bind(popupImplView)
                    with(binding) {
                        tvTitle.text = R.string.str_radio_station_list.toText()
                        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                        //关闭
                        ivClose.throttleClick { dismiss() }
                        //电台列表
                        val adapter = object : BaseQuickAdapter<RSBean, BaseViewHolder>(
                            R.layout.dialog_item_radio_station
                        ) {
                            // Every bind builds a fresh 4dp-rounded light grey background. The
                            // same placeholder is passed twice to loadImage.
                            override fun convert(holder: BaseViewHolder, item: RSBean) {
                                val itemBinding = DialogItemRadioStationBinding.bind(holder.itemView)
                                with(itemBinding) {
                                    root.background = DrawableCreator.Builder()
                                        .setCornersRadius(4f.dp2px())
                                        .setSolidColor(R.color.color_F8F8F8.toColorInt())
                                        .build()
                                    //封面
                                    ivCover.loadImage(
                                        item.logoUrl,
                                        R.mipmap.pic_placeholder_1_1,
                                        R.mipmap.pic_placeholder_1_1
                                    )
                                    //名称
                                    tvName.text = item.title
                                }
                            }
                        }
                        // getItemOrNull skips the callback when the position has no item. A null
                        // id is passed as an empty string. The sheet dismisses in both cases.
                        adapter.setOnItemClickListener { _, _, position ->
                            adapter.getItemOrNull(position)?.let { selectedAction(it.id ?: "") }
                            dismiss()
                        }
                        binding.recyclerView.apply {
                            // Vertical dividers with setDivider(8, true) and the end divider
                            // enabled.
                            divider {
                                setOrientation(ExpectDecoration.DividerOrientation.VERTICAL)
                                setEndVisible(true)
                                setDivider(8, true)
                            }
                            this.adapter = adapter
                        }
                        // Items are set after the adapter is attached to the RecyclerView.
                        adapter.setList(dateList)
                    }
                }
            }).show()
    }
}
