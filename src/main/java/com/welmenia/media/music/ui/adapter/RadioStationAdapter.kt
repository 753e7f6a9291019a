/*
 * Adapter for a list of radio programs that shows each program's name, host and time range. The
 * row marked isPlaying shows the live animation and a check view, and every other row shows a
 * status label picked by its state code. The row root is registered as a child-click view, so taps
 * reach the adapter's child click listener.
 */
package com.welmenia.media.music.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toIntColorDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicItemRadioStationBinding
import com.welmenia.media.style.extensions.liveGif
import com.welmenia.media.theme.SkinTheme

class RadioStationAdapter :
    BaseQuickAdapter<RadioProgramModel, BaseViewHolder>(R.layout.music_item_radio_station) {

    override fun convert(holder: BaseViewHolder, item: RadioProgramModel) {
        MusicItemRadioStationBinding.bind(holder.itemView).run {
            // Called on every bind to register cl_root as a child-click view id.
            addChildClickViewIds(R.id.cl_root)

            tvStationName.text = item.name
            tvAuthorName.text = item.host
            // For example, a timeStart of 08:00 and a timeEnd of 09:00 show as 08:00-09:00.
            tvTimeGap.text = "${item.timeStart}-${item.timeEnd}"

            viewChecked.background = SkinTheme.colorPrimary().toIntColorDrawable()

            val liveDrawable = liveGif
            ivLive.loadImage(liveDrawable)
            // The animation is started for every row, including rows where ivLive is then made
            // invisible.
            liveDrawable.start()

            // isPlaying takes precedence over state, so the playing row hides its status label
            // whatever its state code is.
            if (item.isPlaying) {
                tvStationName.setTextColor(SkinTheme.colorPrimary())
                ivLive.visibility = View.VISIBLE
                tvStatus.visibility = View.INVISIBLE
                viewChecked.visibility = View.VISIBLE
            } else {
                tvStatus.visibility = View.VISIBLE
                ivLive.visibility = View.INVISIBLE
                viewChecked.visibility = View.INVISIBLE
                // A state other than "1", "2" or "3" changes no status text or color, so a reused
                // row keeps the values it had before.
                when (item.state) {
                    "1" -> {
                        tvStatus.text = R.string.txt_live_on_air.toText()
                        tvStatus.setTextColor(SkinTheme.colorPrimary())
                        tvStationName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }

                    "2" -> {
                        tvStatus.text = R.string.txt_listen_back.toText()
                        tvStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                        tvStationName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }

                    "3" -> {
                        tvStatus.text = ""
                        // State "3" shows no status text and draws the name in
                        // material_black_1000_alpha_60 instead of the main text color.
                        tvStationName.setTextColor(R.color.material_black_1000_alpha_60.toColorInt())
                    }
                }
            }
        }
    }
}
