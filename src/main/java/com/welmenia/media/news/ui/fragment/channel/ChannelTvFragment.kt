/*
 * Shows a lazily built list of TV channels taken from the LiveModel in the fragment arguments. The
 * first channel starts selected. Tapping a row selects it and posts that channel on an event-bus
 * key scoped by jumpId, and tapping a row's more icon posts it on a second scoped key. A reset
 * event on a third key selects the first row again. Selection lives in each ChannelModel's
 * isChoose flag, which the adapter reads while binding, so every change is followed by a full
 * refresh.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.os.Bundle
import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.EVENT_KEY_CHANNEL_SELECTED
import com.welmenia.media.news.EVENT_KEY_CHANNEL_TAB_RESET
import com.welmenia.media.news.EVENT_KEY_OPEN_PROGRAM_LIST
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsChannelChildBinding
import com.welmenia.media.news.databinding.NewsItemChannelBinding
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.model.LiveModel
import com.welmenia.media.theme.SkinTheme

class ChannelTvFragment : BaseLazyFragment(R.layout.news_channel_child) {

    private val binding by viewBinding<NewsChannelChildBinding>()

    companion object {
        private const val DATA = "data"
        private const val JUMP_ID = "jumpId"

        // lazyInit reads these arguments with requireArguments, which throws if the fragment has
        // no arguments, so instances should come from here.
        fun create(model: LiveModel, jumpId: String?): ChannelTvFragment {
            val fragment = ChannelTvFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, model)
            bundle.putString(JUMP_ID, jumpId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {

    }

    override fun lazyInit() {
        val jumpId = requireArguments().getString(JUMP_ID)
        // The also block sets flags on the same ChannelModel objects rather than on copies. A
        // missing model or dataList leaves modelDatas null.
        val modelDatas = requireArguments().getParcelable<LiveModel>(DATA)?.dataList?.let { data ->
            data.mapIndexed { index, channelModel ->
                channelModel.also {
                    it.isChoose = (index == 0)
                }
            }
        }
        val adapter = ChannelTvAdapter(jumpId)
        binding.recyclerView.adapter = adapter
        adapter.setList(modelDatas)

        // With four rows, tapping position 2 sets the flags to false, false, true, false before
        // the redraw.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, channelModel ->
                channelModel.isChoose = position == index
            }
            adapter.notifyDataSetChanged()
            adapter.getItemOrNull(position)?.let { data ->
                LiveEventBus.get(EVENT_KEY_CHANNEL_SELECTED.channelKey(jumpId), ChannelModel::class.java).postDelay(data, 500L)
            }
        }
        // Tab reset: select the first channel again
        LiveEventBus.get(EVENT_KEY_CHANNEL_TAB_RESET.channelKey(jumpId), Boolean::class.java).observe(viewLifecycleOwner) {
            adapter.data.forEachIndexed { index, channelModel ->
                channelModel.isChoose = 0 == index
            }
            adapter.notifyDataSetChanged()
        }
    }

    inner class ChannelTvAdapter(val jumpId: String?) :
        BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.news_item_channel) {
        override fun convert(holder: BaseViewHolder, item: ChannelModel) {
            val binding = NewsItemChannelBinding.bind(holder.itemView)
            binding.apply {
                tvNewsName.text = item.title
                tvNewsName.setTextColor(if (item.isChoose) SkinTheme.colorPrimary() else R.color.app_main_text_color_90.toColorInt())
                tvNewsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // This uses the first image's url, or null when the list is empty. The same
                // placeholder is passed for both fallback drawables.
                ivHead.loadImage(item.imgs.getOrNull(0)?.url, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)
                // The listener is set again on each bind, so it always posts the item currently
                // bound to this holder.
                ivMore.throttleClick {
                    LiveEventBus.get(EVENT_KEY_OPEN_PROGRAM_LIST.channelKey(jumpId), ChannelModel::class.java).post(item)
                }
            }
        }
    }
}
