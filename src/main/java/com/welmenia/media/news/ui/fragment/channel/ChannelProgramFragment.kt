/*
 * Shows a channel's programme schedule in two lists: dates in LeftAdapter on one side and, for the
 * chosen date, programme items in RightAdapter on the other. create() packs the channel and a jump
 * id into the arguments, which are read lazily once lazyInit runs. lazyInit asks ProgramViewModel
 * for the list through the state layout's refresh hook, and the error, empty and programme
 * LiveData switch that layout's state. Item clicks update each model's isChoose flag and redraw,
 * then run a closure after 500 ms. player() and the close button post on LiveEventBus keys derived
 * from mJumpId through channelKey, so listeners must use the same jump id.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toUrl
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.EVENT_KEY_CHANNEL_SELECTED
import com.welmenia.media.news.EVENT_KEY_PROGRAM_CLOSE
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsFragmentProgramBinding
import com.welmenia.media.news.databinding.NewsItemTvRightBinding
import com.welmenia.media.news.model.LookBackItemModel
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.news.viewmodels.ProgramViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.NewsItemTvLeftBinding
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.utils.TimeFormatUtils
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.launch

/**
 * Work is set up in lazyInit rather than init, which is left empty, so binding and observers are
 * created only when BaseLazyFragment calls lazyInit.
 */
class ChannelProgramFragment : BaseLazyFragment(R.layout.news_fragment_program) {

    internal val binding: NewsFragmentProgramBinding by viewBinding()

    private val viewModel: ProgramViewModel by viewModels()

    /**
     * Lazy, so the arguments are first read after create() has set them; requireArguments throws
     * if the fragment was built without them.
     */
    private val mChannel: ChannelModel? by lazy {
        requireArguments().getParcelable(KEY_DATA)
    }
    /**
     * Scopes the event-bus keys and may be null; it is separate from mChannel?.jumpId, which is
     * what the schedule request sends.
     */
    private val mJumpId: String? by lazy {
        requireArguments().getString(JUMP_ID)
    }

    internal val mLeftAdapter: LeftAdapter by lazy { LeftAdapter() }

    internal val mRightAdapter: RightAdapter by lazy { RightAdapter() }

    companion object {
        private const val KEY_DATA = "data"
        private const val JUMP_ID = "jumpId"

        /**
         * 创建实例
         * @param data 频道
         * @param jumpId 跳转id
         */
        fun create(
            data: ChannelModel, jumpId: String?,
        ) = ChannelProgramFragment().apply {
            // The keys must match KEY_DATA and JUMP_ID, which the lazy readers above use to read
            // the bundle back.
            arguments = bundleOf(KEY_DATA to data, JUMP_ID to jumpId)
        }
    }

    override fun init() {

    }

    override fun lazyInit() {
        binding.rootView.onClick {
        }

        // Hides rather than removes this fragment, so its state stays for a later show, then posts
        // true on the close key for this jump id.
        binding.close.throttleClick {
            FragmentUtils.hide(this@ChannelProgramFragment)
            LiveEventBus.get(EVENT_KEY_PROGRAM_CLOSE.channelKey(mJumpId), Boolean::class.java)
                .post(true)
        }

        binding.tvChannelName.text = mChannel?.title
        // onRefresh holds the load call and showLoading runs it; the observers below then choose
        // content, error or empty.
        binding.stateLayout.onRefresh {
            viewModel.getLiveProgrammeList(mChannel?.jumpId)
        }.showLoading()

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        // Card style gives the right list a weight of 285 instead of 301, which changes how much
        // width it takes next to the left list.
        binding.recycleViewTvRight.updateLayoutParams<LinearLayout.LayoutParams> {
            weight = if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) 285f else 301f
        }
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.recycleViewTvLeft.background = R.color.color_F4F4F4.toColorDrawable()
        } else {
            binding.recycleViewTvLeft.background = R.color.color_F8F8F8.toColorDrawable()
        }
        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter
        // Each new list shows content first, then the list and this fragment go to
        // ChannelProgramFragmentLazyInitClosure7x1, run in lifecycleScope.
        viewModel.programLiveData.observe(viewLifecycleOwner) { list ->
            binding.stateLayout.showContent()
            lifecycleScope.launch { ChannelProgramFragmentLazyInitClosure7x1(this@ChannelProgramFragment, list)(this) }
        }
        // Single choice: only the clicked row ends with isChoose true. If position is out of
        // range, data is null and no row stays chosen.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            val data = mLeftAdapter.getItemOrNull(position)
            mLeftAdapter.data.forEachIndexed { index, programmeModel ->
                programmeModel.isChoose = (position == index)
            }
            // Redraws every row because the old and new chosen rows both change look.
            mLeftAdapter.notifyDataSetChanged()
            // The closure runs 500 ms later, after the redraw, and gets the item read at click
            // time, which may be null.
            500L.runOnUIThread { ChannelProgramFragmentLazyInitClosure8x2(data, this@ChannelProgramFragment)() }
        }

        mRightAdapter.setOnItemClickListener { _, _, position ->
            val data = mRightAdapter.getItemOrNull(position)
            // Items with state "3" never take part in selection, and clicking one leaves every
            // flag as it was. The delayed closure below still runs for it.
            if (data?.state != "3") {
                mRightAdapter.data.forEachIndexed { index, lookBackItemModel ->
                    if (lookBackItemModel.state != "3") {
                        lookBackItemModel.isChoose = (position == index)
                    }
                }
                mRightAdapter.notifyDataSetChanged()
            }
            500L.runOnUIThread { ChannelProgramFragmentLazyInitClosure9x2(data, this@ChannelProgramFragment)() }
        }

    }

    internal inner class LeftAdapter :
        BaseQuickAdapter<LookBackModel, BaseViewHolder>(R.layout.news_item_tv_left) {
        override fun convert(holder: BaseViewHolder, item: LookBackModel) {
            // Rows are bound from the recycled itemView on each convert, so every branch must set
            // colours again to clear a previous item's look.
            val binding = NewsItemTvLeftBinding.bind(holder.itemView)
            // A null or empty date leaves both texts as they were in the recycled view.
            if (!item.date.isNullOrEmpty()) {
                binding.tvNewsName.text = TimeFormatUtils.formatLockBackTime(item.date)
                binding.tvWeek.text = TimeFormatUtils.getWeek(item.date)
            }
            if (item.isChoose) {
                binding.reAll.setBackgroundColor(R.color.white.toColorInt())
                binding.viewLineLeft.setBackgroundColor(SkinTheme.colorPrimary())
                binding.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                binding.tvWeek.setTextColor(SkinTheme.colorPrimary())
            } else {
                if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                    binding.reAll.setBackgroundColor(R.color.color_F4F4F4.toColorInt())
                } else {
                    binding.reAll.setBackgroundColor(R.color.color_F8F8F8.toColorInt())
                }
                binding.viewLineLeft.setBackgroundColor(R.color.transparent.toColorInt())
                binding.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                binding.tvWeek.setTextColor(R.color.app_main_text_color_40.toColorInt())
            }
            // The marker line is 7.4 dp wide in card style and 1.4 dp otherwise, converted to
            // whole pixels by toInt.
            binding.viewLineLeft.layoutParams.width = if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                dp2px(7.4f).toInt()
            } else {
                dp2px(1.4f).toInt()
            }
        }

    }

    internal inner class RightAdapter :
        BaseQuickAdapter<LookBackItemModel, BaseViewHolder>(R.layout.news_item_tv_right) {

        override fun convert(holder: BaseViewHolder, item: LookBackItemModel) {
            val binding = NewsItemTvRightBinding.bind(holder.itemView)
            // Characters 8–9 and 10–11 of timeStart become the clock time, so a timeStart ending
            // in "0930" with name "News" shows "09:30 News". A null or empty timeStart shows the
            // name alone.
            binding.tvNewsName.text =
                if (!item.timeStart.isNullOrEmpty()) "${item.timeStart?.substring(8, 10)}:${
                    item.timeStart?.substring(
                        10,
                        12
                    )
                }" + " ${item.name}"
                else item.name
            // A null or non-numeric state counts as 2 and falls into the replay branch.
            when (item.state?.toIntOrNull() ?: 2) {
                /**直播中*/
                1 -> {
                    binding.tvLookback.isVisible = false
                    if (item.isChoose) {
                        binding.ivMore.isVisible = true
                        binding.ivMore.loadImage(R.drawable.icon_tv_play_tag)
                        binding.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                    } else {
                        binding.ivMore.isVisible = false
                        binding.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }
                }

                /**直播预约*/
                3 -> {
                    // State 3 items are always drawn faded with no play tag, whatever isChoose
                    // holds.
                    binding.ivMore.isVisible = false
                    binding.tvLookback.isVisible = false
                    binding.tvNewsName.setTextColor(R.color.app_main_text_color_40.toColorInt())
                }

                /**回看*/
                else -> {
                    // A chosen replay row shows the play tag in place of the look-back label. An
                    // unchosen one shows the label.
                    if (item.isChoose) {
                        binding.ivMore.isVisible = true
                        binding.ivMore.loadImage(R.drawable.icon_tv_play_tag)
                        binding.tvLookback.isVisible = false
                        binding.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                    } else {
                        binding.ivMore.isVisible = false
                        binding.tvLookback.isVisible = true
                        binding.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }
                }
            }
        }

    }

    /**
     * Posts a copy of the channel with liveStream swapped for this item's URL, so listeners get
     * the channel to play. If mChannel is null, null is posted.
     */
    internal fun LookBackItemModel.player() {
        if (state == "3") return
        LiveEventBus.get(EVENT_KEY_CHANNEL_SELECTED.channelKey(mJumpId), ChannelModel::class.java).post(
            mChannel?.copy(
                liveStream = getLiveUrl()
            )
        )
    }

    /**
     * Matches state as a string, so a null state returns "" here even though the list draws it as
     * a replay. State "2" builds on the channel's replay address and "1" on its live stream, each
     * passing this item to its own closure for toUrl.
     */
    private fun LookBackItemModel.getLiveUrl(): String? {
        return when (state) {
            "2" -> {
                mChannel?.replay?.toUrl(ChannelProgramFragmentGetLiveUrlClosure(this))
            }
            "1" -> {
                mChannel?.liveStream?.toUrl(ChannelProgramFragmentGetLiveUrlClosure2(this))
            }
            else -> ""
        }
    }

}
