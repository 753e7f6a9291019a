/*
 * Shows a vertically paged video feed in which a single shared player is moved into whichever page
 * is selected. onCreate asks the view model for the first page, and its observer fills the adapter
 * and selects item 0. On each page selection the callback releases the player, rebuilds it with
 * the selected item's URL and reattaches it inside that item's view, then wires the item's buttons
 * and touch handling. When the last item is reached, the callback requests more data. Player
 * callbacks record statistics for the item at currentPosition and toggle the play icon, while like
 * events from the event bus refresh the matching item in place.
 */
package com.welmenia.media.video.ui.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.databinding.VideoActivityTiktokBinding
import com.welmenia.media.video.ui.adapter.TikTokAdapter
import com.welmenia.media.video.viewmodels.TikTokViewModel
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

@DetailsWhitelist
@PageWhitelist
class TikTokActivity : BaseTikTokVideoFullActivity(R.layout.video_activity_tiktok) {

    /**
     * LazyThreadSafetyMode.NONE creates the binding without synchronisation, so it must only be
     * read from one thread, here the main thread.
     */
    private val binding: VideoActivityTiktokBinding by lazy(
        LazyThreadSafetyMode.NONE,
        TikTokActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    private val viewModel: TikTokViewModel by ViewModelLazy(
        TikTokViewModel::class,
        TikTokActivitySpecialInlinedViewModelsDefaultClosure2(this),
        TikTokActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Set from whether the last page of results was non-empty, so an empty load-more result stops
     * any further requests.
     */
    private var isUseLoadmore: Boolean = false
    /**
     * Guards against sending a second load-more request before the first result arrives; the page
     * observer clears it.
     */
    private var isLoading: Boolean = false

    /**
     * Holds the page that was current when a drag or settle began.
     */
    private var prePosition: Int? = null
    /**
     * Index of the item the player is bound to; statistics and the play icon look up their item by
     * this value.
     */
    private var currentPosition: Int = 0

    @JvmField
    var mJumpId: String? = null // 视频 id

    @JvmField
    var mNodeComponentContentId: String? = null // 栏目组件内容表id

    @JvmField
    var batchCode: String? = null

    /**
     * Pages are filled by this adapter, and the player is later added into their views through
     * getViewByPosition.
     */
    private val mAdapter by lazy { TikTokAdapter() }

    /**
     * 1. 此时视频 [TikTokVideoPlayer] 添加到 adapter 元素下，更新时不销毁
     * 2. 视频 [TikTokVideoPlayer] 生命周期绑定到宿主 [TikTokActivity]中
     */
    internal val mVideoPlayer by lazy { TikTokVideoPlayer(this@TikTokActivity) }

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // True while a drag or settle is under way, so a selection is acted on only when it comes
        // from a swipe or lands on item 0.
        private var isScrolled: Boolean = false
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> isScrolled = false
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    isScrolled = true
                    prePosition = currentPosition
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                    isScrolled = true
                    prePosition = currentPosition
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Read before the release below, so the value keeps the progress of the video being
            // left; onCompletion reports it as vDuration.
            mCurrentPositionWhenPlaying = mVideoPlayer.currentPositionWhenPlaying

            if (mVideoPlayer.currentPlayer.isInPlayingState) {
                mVideoPlayer.currentPlayer.release()
            }

            // Only a swipe or item 0 rebuilds playback; otherwise the player has just been
            // released and nothing new is started.
            if (isScrolled || position == 0) { // 上下滑动 -> 0 -> 释放播放器 -> 播放当前
                val video = mAdapter.getItem(position)

                currentPosition = position

                initFullscreen()

                // The player object is reused: the builder reconfigures the same mVideoPlayer
                // instead of creating a new one per page.
                GSYVideo.initTikTokVideoPlayerWithoutThumb {
                    setUrl(PathUtils.absolutePath(video.url))
                    setPlayTag(mJumpId)
                    setVideoTitle(video.title)
                    setPlayPosition(position)
                }.build(mVideoPlayer)

                mVideoPlayer.startPlayLogic()

                // 添加点击事件
                addVideoPlayerToItemView(position)

                fullScreen(position)
                snapshot(position)
                videoController(position)

                mVideoPlayer.setShareCallback {
                    shareTiktok(
                        context = this@TikTokActivity,
                        contentId = video.id,
                        contentType = ContentType.CONTEXT_TYPE_VIDEO,
                        shareData = ShareModel(
                            shareUrl = video.shareUrl,
                            shareTitle = video.shareTitle,
                            shareImageUrl = video.shareImageUrl,
                            shareDescription = video.shareDescription
                        )
                    )
                }

                mVideoPlayer.setScreenshotCallback {
                    screenshotToShare(this@TikTokActivity, it)
                }

                // 增加数量
                DefaultApiRepository.getInstance().addReadCount(video.id, 2)

                if (isUseLoadmore) {
                    // Example: with 10 items, selecting position 9 gives 10 - 1 == 9 and requests
                    // the next batch, using this video's ids as the cursor.
                    if (!isLoading && mAdapter.itemCount - 1 == position) {
                        viewModel.getPageData(
                            state = TikTokState.LOADMORE,
                            video.nodeComponentContentId,
                            video.id
                        )
                        isLoading = true
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarTransparentCompat(binding.titleBar)

        // The tag is set before any page is built, and each rebuild in onPageSelected sets the
        // same mJumpId again.
        mVideoPlayer.setPlayTag(mJumpId)

        IntegralManager.addIntegralReadNews(this, mJumpId)

        viewModel.getPageData(
            TikTokState.INIT,
            mNodeComponentContentId,
            mJumpId
        )

        binding.recyclerView.adapter = mAdapter

        // viewpager 滑动监听
        binding.recyclerView.registerOnPageChangeCallback(mOnPageChangeCallback)

        // INIT replaces the whole list and jumps to item 0; any other state appends results and
        // ends the pending load-more.
        viewModel.pageLiveData.observe(this) {
            it.run {
                when (state) {
                    TikTokState.INIT -> {
                        // An empty initial list turns load-more off from the start.
                        isUseLoadmore = list.isNotEmpty()
                        mAdapter.setList(list)
                        binding.recyclerView.setCurrentItem(0)
                    }
                    else -> {
                        isUseLoadmore = list.isNotEmpty()
                        isLoading = false
                        if (list.isNotEmpty()) {
                            mAdapter.addData(list)
                        }
                    }
                }
            }
        }

        viewModel.loadingLiveData.observe(this) {
            binding.loadingView.isInvisible = !it
        }

        /**
         * 点赞等互动事件
         */
        LiveEventBus.get("like_done", EventBean::class.java)
            .observe(this) { likeEvent ->
                val item = mAdapter.data.firstOrNull { it.id == likeEvent.contentId }
                // Looked up before the null check, so the position is only used when a matching
                // item exists.
                val position = mAdapter.getItemPosition(item)
                item?.run {
                    this.interactiveModel?.status?.setIsLiked(likeEvent.isLike)
                    this.interactiveModel?.statistics?.setLikeCount(likeEvent.likeCount)
                    // Refreshes only the interaction part of the row through the payload, so the
                    // player attached to that row is not rebound.
                    mAdapter.setPayloadData(
                        index = position,
                        data = item,
                        payload = "payload_interact"
                    )
                }
            }

        // 消费系统窗口 insets，不再向下分发
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            return@setOnApplyWindowInsetsListener insets.consumeSystemWindowInsets()
        }
    }

    override fun getGSYVideoPlayer(): TikTokVideoPlayer = mVideoPlayer

    override fun isAutoBackgroundPlay(): Boolean = GSYVideo.isAutoBackgroundPlay()

    /**
     * videoPlayer 生命周期回调
     */

    override fun onPrepared() {
        // Looks up the item by currentPosition; getItemOrNull yields null ids instead of failing
        // when the index is out of range.
        super.onPrepared()
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.startVideo(id = item?.id, title = item?.title, duration = mVideoPlayer.duration)
    }

    override fun onCompletion() {
        super.onCompletion()
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.stopVideoCompletion(
            id = item?.id,
            title = item?.title,
            duration = mVideoPlayer.duration,
            vDuration = mCurrentPositionWhenPlaying
        )
    }

    // ------------------------------------------------- View 添加事件相关

    private fun addVideoPlayerToItemView(position: Int) {
        // Returns null when the page's view is not currently bound, and the type check below then
        // skips it.
        val view: View? = mAdapter.getViewByPosition(position, R.id.rl_container)

        if (view !is RelativeLayout) return

        // A view can have only one parent, so the player is detached from the previous page before
        // it is added to the new one.
        mVideoPlayer.parent?.let { it as ViewGroup }?.removeView(mVideoPlayer)
        // Index 1 places the player above the container's first child and below any later
        // children.
        view.addView(mVideoPlayer, 1)
    }

    /**
     * 全屏按钮
     */

    private fun fullScreen(position: Int) {
        val view: View? = mAdapter.getViewByPosition(position, R.id.iv_full)

        // The click handler is set again each time the page is selected, replacing any earlier one
        // on the same view.
        view?.throttleClick { showFull() }
    }

    /**
     * 截图按钮
     */

    private fun snapshot(position: Int) {
        val view: View? = mAdapter.getViewByPosition(position, R.id.ll_screen)

        view?.throttleClick {
            mVideoPlayer.screenshot {
                screenshotToShare(this@TikTokActivity, it)
            }
        }
    }

    private fun videoController(position: Int) {
        val likeView = mAdapter.getViewByPosition(position, R.id.ll_like)

        mAdapter.getViewByPosition(position, R.id.video_controller)?.run {

            // The single-tap callback waits until a double tap has been ruled out, so a double tap
            // likes the video without also toggling playback.
            val gesture = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    mVideoPlayer.togglePlay()
                    return super.onSingleTapConfirmed(e)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // Taps the like view so that its own handler sends the like and the event bus
                    // updates the UI.
                    likeView?.performClick() // eventBus 更新 UI
                    return super.onDoubleTap(e)
                }
            })

            setOnTouchListener { _, event ->
                gesture.onTouchEvent(event)
                // Returning true consumes every touch on the controller, so views beneath it never
                // receive them.
                true
            }
        }
    }

    /**
     * 设置播放状态view，更新状态
     */
    override fun onStateChanged(state: Int) {
        when (state) {
            // Pause shows the play icon and the player's bottom bar; the states below hide both.
            GSYVideoView.CURRENT_STATE_PAUSE -> {
                mAdapter.getViewByPosition(currentPosition, R.id.iv_play)?.isVisible = true
                mVideoPlayer.showBottomContainer(true)
            }
            GSYVideoView.CURRENT_STATE_PREPAREING,
            GSYVideoView.CURRENT_STATE_PLAYING,
            GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START,
            GSYVideoView.CURRENT_STATE_ERROR -> {
                mAdapter.getViewByPosition(currentPosition, R.id.iv_play)?.isVisible = false
                mVideoPlayer.showBottomContainer(false)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback so it stops responding to page changes once the activity is
        // destroyed.
        binding.recyclerView.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }
}
