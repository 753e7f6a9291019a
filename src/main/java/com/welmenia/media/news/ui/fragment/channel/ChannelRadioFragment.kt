/*
 * Shows a lazily initialised list of the channels in a LiveModel argument and publishes selection
 * and open-list events on LiveEventBus under keys derived from the jump id. create stores the
 * model and jump id as arguments, and lazyInit reads them back. Choice state lives in each
 * ChannelModel's isChoose flag, so every click or reset rewrites all flags and redraws the whole
 * list.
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

class ChannelRadioFragment : BaseLazyFragment(R.layout.news_channel_child) {

    /**
     * Resolved through the view-tag cache, so it is valid only while the view exists.
     */
    private val binding: NewsChannelChildBinding by ChannelRadioBindingDelegate(this)

    override fun init() {

    }

    override fun lazyInit() {
        val jumpId = requireArguments().getString(JUMP_ID)
        val channelModel = requireArguments().getParcelable<LiveModel>(DATA)
        val adapter = ChannelRadioAdapter(jumpId)
        binding.recyclerView.adapter = adapter
        // Only index 0 starts as chosen; the models from the argument are changed in place.
        adapter.setList(channelModel?.dataList?.mapIndexed { index, it ->
            it.apply { isChoose = index == 0 }
        })
        // Keeps a single choice by clearing every flag except the one at the clicked position.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, channelModel ->
                channelModel.isChoose = index == position
            }
            adapter.notifyDataSetChanged()
            adapter.getItemOrNull(position)?.let {
                val channelModel = it
                // The chosen channel is posted after 500 ms rather than at once.
                LiveEventBus.get(
                    EVENT_KEY_CHANNEL_SELECTED.channelKey(jumpId),
                    ChannelModel::class.java
                )
                    .postDelay(channelModel, 500L)
            }
        }

        // Any posted reset value, true or false, moves the choice back to the first item; the
        // observer is tied to the view's lifecycle.
        val tabResetKey = EVENT_KEY_CHANNEL_TAB_RESET.channelKey(jumpId)
        LiveEventBus.get(tabResetKey, Boolean::class.java)
            .observe(viewLifecycleOwner) {
                adapter.data.forEachIndexed { index, channelModel ->
                    channelModel.isChoose = index == 0
                }
                adapter.notifyDataSetChanged()
            }
    }

    companion object {
        private const val JUMP_ID = "jumpId"
        private const val DATA = "data"
        /**
         * Use this factory rather than the constructor, because lazyInit calls requireArguments,
         * which throws when no arguments are set.
         */
        fun create(model: LiveModel, jumpId: String?): ChannelRadioFragment {
            val fragment = ChannelRadioFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, model)
            bundle.putString(JUMP_ID, jumpId)
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class ChannelRadioAdapter(val jumpId: String?) :
        BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.news_item_channel) {
        override fun convert(holder: BaseViewHolder, item: ChannelModel) {
            val channelBinding = NewsItemChannelBinding.bind(holder.itemView)
            channelBinding.apply {
                tvNewsName.text = item.title
                // The chosen entry takes the skin's primary color; all others use the main text
                // color.
                tvNewsName.setTextColor(if (item.isChoose) SkinTheme.colorPrimary() else R.color.app_main_text_color_90.toColorInt())
                tvNewsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                ivHead.loadImage(
                    item.imgs.getOrNull(0)?.url,
                    placeholderId = R.mipmap.pic_placeholder_16_9,
                    errorId = R.mipmap.pic_placeholder_16_9
                )
                // Posts this item on the program-list key for the adapter's jump id, with no
                // delay.
                ivMore.throttleClick {
                    LiveEventBus.get(
                        EVENT_KEY_OPEN_PROGRAM_LIST.channelKey(jumpId),
                        ChannelModel::class.java
                    ).post(item)
                }
            }
        }
    }

}
