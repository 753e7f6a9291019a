/*
 * Shows a page of live TV and radio channels that share one player. It loads a component through
 * TvViewModel, builds one tab and one child fragment per channel group, and plays the first
 * channel of the selected tab. Child fragments and the program list report back through
 * LiveEventBus events whose keys are scoped by mJumpId. startPlayer stores the channel and its
 * type, then starts video or audio 100 ms later; the option builder reads mCurChannel for the
 * stream. mCacheChannel holds the channel picked by tab or list, and mLastChannel holds the one
 * before it, whose statistics stop once the new stream is prepared.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.callback.SampleOnTabSelectListener
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toArrayList
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.EVENT_KEY_CHANNEL_SELECTED
import com.welmenia.media.news.EVENT_KEY_CHANNEL_TAB_RESET
import com.welmenia.media.news.EVENT_KEY_OPEN_PROGRAM_LIST
import com.welmenia.media.news.EVENT_KEY_PROGRAM_CLOSE
import com.welmenia.media.news.EVENT_KEY_PROGRAM_SELECTED
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsFragmentChannelBinding
import com.welmenia.media.news.model.ChannelTabModel
import com.welmenia.media.news.viewmodels.TvViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.video.BaseTelecastFullFragment
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@PageTypeWhitelist
@ColumnWhitelist
class ChannelFragment : BaseTelecastFullFragment(R.layout.news_fragment_channel) {

    private val binding: NewsFragmentChannelBinding by viewBinding()
    private val viewModel by viewModels<TvViewModel>()

    /**
     * Assigned from outside; it tags the player, scopes every event key and is passed to each
     * child fragment, so it needs to be set before init runs.
     */
    @JvmField
    var mJumpId: String? = null

    /**
     * The channel that was playing before the latest tab or list switch; onPrepared stops its
     * statistics.
     */
    private var mLastChannel: ChannelModel? = null
    /**
     * The channel the player is starting or playing now, read by the option builder and the
     * statistics callbacks.
     */
    private var mCurChannel: ChannelModel? = null
    /**
     * 1 means TV and 2 means radio; it picks which statistics calls onPrepared and onVideoPause
     * make.
     */
    private var mCurrentType = 1
    /**
     * The last channel chosen by tab or list, which is restored when the program list closes.
     */
    private var mCacheChannel: ChannelModel? = null

    override fun init() {
        binding.player.setPlayTag(mJumpId)
        when (MMKVTenantOwner.uiStyle) {
            UiStyle.UI_STYLE_CARD -> {
                // In card style the container gets negative 6 dp side padding and 8 dp margins on
                // all four sides.
                binding.liAll.setPadding(-dp2px(6f).toInt(), 0, -dp2px(6f).toInt(), 0)
                (binding.liAll.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = dp2px(8f).toInt()
                    this.rightMargin = dp2px(8f).toInt()
                    this.bottomMargin = dp2px(8f).toInt()
                    this.topMargin = dp2px(8f).toInt()
                }
            }
        }
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())

        // Grays the whole view tree when the configured node ids contain this page's jump id; a
        // null setting leaves it in colour.
        if (Configuration.instance.ashNodeId?.contains(mJumpId) == true) {
            GrayManager.setLayerGrayType(binding.root)
        }
    }

    override fun lazyInit() {
        // The jump id is handed to the view model before initialize runs.
        viewModel.jumpId = mJumpId
        mJumpId?.let { jumpId ->
            ColumnAdDialog.show(this, jumpId)
        }
        binding.stateLayout.firstAndRetry { viewModel.initialize() }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { component ->
            binding.stateLayout.showContent()
            handleChannel(component)
        }
        notifyEvent()
    }

    private fun handleChannel(component: ComponentStyleModel) {
        // Copies each group's componentType into its channels, so startPlayer can choose per
        // channel; for example, a group of type 2 makes all its channels start the audio player.
        val liveList = component.propValue.children?.map { live ->
            return@map live.copy(dataList = live.dataList.map { channel ->
                return@map channel.copy(componentType = live.componentType)
            }.toMutableList())
        }

        val tabs = liveList?.map {
            // Type 2 gets the broadcast icons; any other value gets the TV icons.
            return@map if (it.componentType == 2) {
                ChannelTabModel(
                    it.name,
                    R.mipmap.icon_tv_broadcast_sel,
                    R.mipmap.icon_tv_broadcast_unsel
                )
            } else {
                ChannelTabModel(
                    it.name,
                    R.mipmap.icon_tv_tv_sel,
                    R.mipmap.icon_tv_tv_unsel
                )
            }
        }

        //构建fragment
        val fragmentList = liveList?.map {
            // Each group becomes a radio fragment for type 2 and a TV fragment otherwise, in the
            // same order as the tabs.
            return@map if (it.componentType == 2) {
                ChannelRadioFragment.create(it, mJumpId)
            } else {
                ChannelTvFragment.create(it, mJumpId)
            }
        }

        binding.tabLayout.setTabData(
            tabs?.toArrayList(),
            childFragmentManager,
            R.id.channel_container,
            fragmentList?.toArrayList()
        )

        // The tab bar is hidden when there are no groups or only one; for example, one group hides
        // it and two groups show it.
        binding.tabLayout.isVisible =
            (tabs.isNullOrEmpty() || tabs.size == 1).not()

        //第一次播放
        val curTabPos = binding.tabLayout.currentTab
        // getOrNull means an empty group or a null list starts nothing; mLastChannel stays unset
        // here, so the first prepare has no previous channel to stop.
        liveList?.getOrNull(curTabPos)?.dataList?.getOrNull(0)?.let {
            startPlayer(it)
            mCacheChannel = it
        }

        binding.tabLayout.setOnTabSelectListener(object : SampleOnTabSelectListener() {
            override fun onTabSelect(position: Int) {
                // Tells children listening under this jump id to reset before the new tab's first
                // channel plays.
                LiveEventBus.get<Boolean>(EVENT_KEY_CHANNEL_TAB_RESET.channelKey(mJumpId))
                    .post(true)
                liveList?.getOrNull(position)?.dataList?.getOrNull(0)?.let {
                    // The outgoing channel becomes mLastChannel, so onPrepared can stop its
                    // statistics after the new stream is ready.
                    mLastChannel = mCacheChannel
                    startPlayer(it)
                    mCacheChannel = it
                }
            }
        })
    }

    private fun notifyEvent() {
        // A channel chosen in a child list follows the same last, play and cache order as a tab
        // switch.
        LiveEventBus.get(EVENT_KEY_CHANNEL_SELECTED.channelKey(mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) {
                mLastChannel = mCacheChannel
                startPlayer(it)
                mCacheChannel = it
            }

        LiveEventBus.get(EVENT_KEY_OPEN_PROGRAM_LIST.channelKey(mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) {
                // Both containers are stretched to full height to make room for the program list.
                binding.liAll.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                binding.frBottom.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                FragmentUtils.replace(
                    childFragmentManager, ChannelProgramFragment.create(it, mJumpId), R.id.program_container
                )
            }

        // Program picks play without touching mCacheChannel or mLastChannel, so closing the list
        // can return to the listed channel.
        LiveEventBus.get(EVENT_KEY_PROGRAM_SELECTED.channelKey(mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) {
                startPlayer(it)
            }

        LiveEventBus.get(EVENT_KEY_PROGRAM_CLOSE.channelKey(mJumpId), Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                binding.liAll.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                binding.frBottom.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                // Restores the heights, then restarts the cached channel only if the player's URL
                // differs from its absolute stream path, so an unchanged stream keeps playing.
                mCacheChannel?.let { channel ->
                    if (PathUtils.absolutePath(channel.liveStream) != binding.player.originUrl) {
                        startPlayer(channel)
                    }
                }
            }
    }

    private fun startPlayer(model: ChannelModel) {
        // Types other than 1 or 2 are ignored and leave the current state unchanged.
        when (model.componentType) {
            1 -> {
                mCurChannel = model
                mCurrentType = model.componentType
                binding.player.postDelayed({ startVideoPlayer() }, 100)
            }
            2 -> {
                mCurChannel = model
                mCurrentType = model.componentType
                binding.player.postDelayed({ startAudioPlayer() }, 100)
            }
        }
    }

    override fun getGSYVideoPlayer(): TelecastPlayer {
        return binding.player
    }

    /**
     * mCurChannel is read when this is called: its first image (or null) is the cover, and its
     * live stream is signed into the URL.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initM3U8VideoPlayerWithBuilder(requireContext(), mCurChannel?.imgs?.getOrNull(0)?.url) {
            setUrl(PathUtils.getSignUrl(mCurChannel?.liveStream))
            setVideoTitle(mCurChannel?.title)
            setPlayTag(mJumpId)
        }
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    private fun startVideoPlayer() {
        // Same start sequence as the audio path, but the player is told it is not broadcasting.
        binding.player.isBroadcasting = false
        initVideoBuilderMode()
        binding.player.startPlayLogic()
    }

    private fun startAudioPlayer() {
        binding.player.isBroadcasting = true
        initVideoBuilderMode()
        binding.player.startPlayLogic()
    }

    /**
     * Starts statistics for the new channel by type, then stops the previous one's statistics.
     */
    override fun onPrepared() {
        when (mCurrentType) {
            1 -> StatisticsHelper.startTelevision(mCurChannel?.jumpId, mCurChannel?.title)
            2 -> StatisticsHelper.startRadio(mCurChannel?.jumpId, mCurChannel?.title)
        }

        stopPreStatistics()
    }

    /**
     * Stops statistics for the current channel, chosen by mCurrentType.
     */
    override fun onVideoPause() {
        when (mCurrentType) {
            1 -> StatisticsHelper.stopTelevision(mCurChannel?.jumpId, mCurChannel?.title)
            2 -> StatisticsHelper.stopRadio(mCurChannel?.jumpId, mCurChannel?.title)
        }
    }

    private fun stopPreStatistics() {
        mLastChannel?.let {
            when(it.componentType) {
                1 -> StatisticsHelper.stopTelevision(it.jumpId, it.title)
                2 -> StatisticsHelper.stopRadio(it.jumpId, it.title)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // With this cleared, the next onPrepared stops no earlier channel until another tab or
        // list switch sets one.
        mLastChannel = null
    }
}
