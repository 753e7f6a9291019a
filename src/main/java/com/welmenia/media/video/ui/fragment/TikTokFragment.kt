/*
 * Shows a vertically paged list of short videos in a ViewPager2, with one TikTokVideoPlayer that
 * is moved into whichever page is selected. lazyInit requests the first batch from the view model,
 * binds the adapter and page callback, and observes batches: an INIT state replaces the list,
 * while any other state appends to it. When a page is selected, the callback releases the previous
 * playback and rebuilds the player for that item. It then attaches the player to the page, wires
 * the page's buttons, gestures, share and screenshot actions, records a read, and requests more
 * items at the last page. Player callbacks report statistics and toggle the play icon for the item
 * at currentPosition.
 */
package com.welmenia.media.video.ui.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullFragment
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.databinding.VideoFragmentTiktokBinding
import com.welmenia.media.video.ui.adapter.TikTokAdapter
import com.welmenia.media.video.viewmodels.TikTokColumnViewModel

@PageTypeWhitelist
@ColumnWhitelist
class TikTokFragment : BaseTikTokVideoFullFragment(R.layout.video_fragment_tiktok) {

    companion object {
        private const val PLAY_TAG = "TikTokFragment"
    }

    /**
     * Index of the page whose video was last set up; it changes only inside onPageSelected and is
     * read by the statistics callbacks and onStateChanged.
     */
    private var currentPosition = 0
    /**
     * Set when a load-more request is sent and cleared when a non-INIT state arrives, so
     * reselecting the last page cannot send a second request while one is pending.
     */
    private var isLoading = false
    /**
     * Reflects whether the latest batch was non-empty. For example, INIT with 10 items sets it
     * true, and an empty load-more result sets it false, which stops further load-more requests.
     */
    private var isUseLoadmore = false
    private val binding by viewBinding<VideoFragmentTiktokBinding>()

    private val viewModel by viewModels<TikTokColumnViewModel>()

    /**
     * Receives the value of currentPosition each time a drag or settle begins.
     */
    private var prePosition: Int? = null



    private val mAdapter: TikTokAdapter by lazy {
        TikTokAdapter()
    }



    override fun init() {
        // The same tag is applied again through the builder on every page selection.
        mVideoPlayer.setPlayTag(PLAY_TAG)
    }

    override fun lazyInit() {
        viewModel.getPageData(TikTokState.INIT)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.registerOnPageChangeCallback(mOnPageChangeCallback)
        // INIT resets the list and jumps to page 0; any other state is treated as a load-more
        // result.
        viewModel.pageLiveData.observe(this) { state ->
            if (state.state == TikTokState.INIT) {
                isUseLoadmore = state.list.isNotEmpty()
                this.mAdapter.setList(state.list)
                binding.recyclerView.setCurrentItem(0)
            } else {
                isUseLoadmore = state.list.isNotEmpty()
                isLoading = false
                if (state.list.isNotEmpty()) {
                    mAdapter.addData(state.list)
                }
            }
        }
        viewModel.loadingLiveData.observe(this) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // A like event is matched to a loaded item by content id, and the item's like flag and
        // count are updated in place. The row is then refreshed with the "payload_interact"
        // payload rather than a full rebind. Events for ids not in the list change nothing.
        LiveEventBus.get("like_done", EventBean::class.java).observe(this) {
            val itemData = mAdapter.data.firstOrNull { itemData -> itemData.id == it.contentId }
            val position = mAdapter.getItemPosition(itemData)
            if (itemData != null) {
                itemData.interactiveModel?.status?.setIsLiked(it.isLike)
                itemData.interactiveModel?.statistics?.setLikeCount(it.likeCount)
                mAdapter.setPayloadData(position, itemData, "payload_interact")
            }
        }
    }

    /**
     * One player instance is shared by every page and re-parented on each selection.
     */
    val mVideoPlayer: TikTokVideoPlayer by lazy {
        TikTokVideoPlayer(requireContext())
    }
    override fun getGSYVideoPlayer(): TikTokVideoPlayer = mVideoPlayer

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Stays true from the start of a drag or settle until the pager is idle again, so only
        // selections reached by paging start playback.
        private var isScrolled: Boolean = false

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    isScrolled = false
                }
                ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                    isScrolled = true
                    prePosition = currentPosition
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // The playing position is saved before release so that the stop statistics in
            // onCompletion and onVideoPause can report it.
            mCurrentPositionWhenPlaying = mVideoPlayer.currentPositionWhenPlaying
            if (mVideoPlayer.currentPlayer.isInPlayingState) {
                mVideoPlayer.currentPlayer.release()
            }
            // Position 0 is accepted without a scroll so that the first page plays right after
            // INIT calls setCurrentItem(0). Other selections that occur without scrolling leave
            // the player released.
            if (isScrolled || position == 0) {
                val item = mAdapter.getItem(position)
                currentPosition = position
                initFullscreen()
                // The URL is resolved with PathUtils, and the builder's settings are applied to
                // the existing mVideoPlayer before startPlayLogic starts it.
                GSYVideo.initTikTokVideoPlayerWithoutThumb {
                    setUrl(PathUtils.absolutePath(item.url))
                    setPlayTag(PLAY_TAG)
                    setVideoTitle(item.title)
                    setPlayPosition(position)
                }.build(mVideoPlayer)
                mVideoPlayer.startPlayLogic()
                
                // Each page-level lookup below uses a null-safe call, so a page whose views are
                // not bound simply skips that handler.
                addVideoPlayerToItemView(position)

                // 全屏
                fullScreen(position)

                // 截图
                snapshot(position)

                // 视频的手势操作
                videoController(position)

                // Replaced on every selection so that sharing always uses the item that is
                // currently showing.
                mVideoPlayer.setShareCallback {
                    shareTiktok(
                        requireContext(),
                        item.id,
                        2,
                        ShareModel(
                            item.shareUrl,
                            item.shareTitle,
                            item.shareImageUrl,
                            item.shareDescription
                        )
                    )
                }

                mVideoPlayer.setScreenshotCallback {
                    screenshotToShare(requireActivity(), it)
                }

                // Runs once per accepted selection, so returning to the same page counts it again.
                DefaultApiRepository.getInstance().addReadCount(item.id, 2)
                context?.let {
                    IntegralManager.addIntegralReadNews(it, item.id)
                }

                // 预加载处理
                if (isUseLoadmore && !isLoading && mAdapter.itemCount - 1 == position) {
                    // The id of the last loaded item is sent with the request. For example, with
                    // 10 items this fires when position 9 is selected.
                    viewModel.getPageData(TikTokState.LOADMORE, item.id)
                    isLoading = true
                }
            }
        }

    }

    override fun onPrepared() {
        super.onPrepared()
        // getItemOrNull keeps an empty or shrunken list from throwing; the statistics then receive
        // null id and title.
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.startVideo(item?.id, item?.title, mVideoPlayer.duration)
    }

    override fun onCompletion() {
        super.onCompletion()
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.stopVideoCompletion(
            item?.id,
            item?.title,
            mVideoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    override fun onVideoPause() {
        super.onVideoPause()
        // Pausing reports through the same stop call and saved position as completion does.
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.stopVideoCompletion(
            item?.id,
            item?.title,
            mVideoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    /**
     * The player is detached from its old page first, because Android refuses to add a view that
     * still has a parent. Index 1 places it above the container's first child.
     */
    private fun addVideoPlayerToItemView(position: Int) {
        (mAdapter.getViewByPosition(position, R.id.rl_container) as? RelativeLayout)?.let {
            (mVideoPlayer.parent)?.let { parent ->
                (parent as ViewGroup).removeView(mVideoPlayer)
            }
            it.addView(
                mVideoPlayer, 1
            )
        }
    }

    private fun fullScreen(position: Int) {
        // 全屏
        mAdapter.getViewByPosition(position, R.id.iv_full)?.throttleClick {
            this@TikTokFragment.showFull()
        }
    }

    private fun snapshot(position: Int) {
        mAdapter.getViewByPosition(position, R.id.ll_screen)?.throttleClick {
            // The screenshot result is handed to the closure together with this fragment.
            this@TikTokFragment.mVideoPlayer.screenshot(TikTokFragmentSnapshotClosure1x1(this@TikTokFragment))
        }
    }

    private fun videoController(position: Int) {

        // Looked up before the gesture listener is built, so a double tap clicks the like button
        // through the same path as a direct tap.
        val likeIcon = mAdapter.getViewByPosition(position, R.id.ll_like)

        mAdapter.getViewByPosition(position, R.id.video_controller)?.let {
            val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    likeIcon?.performClick()
                    return super.onDoubleTap(e)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    mVideoPlayer.togglePlay()
                    return super.onSingleTapConfirmed(e)
                }
            }

            // The touch listener always returns true, so the controller view consumes every touch
            // and only the detector decides what happens.
            val gestureDetector = GestureDetectorCompat(it.context, gestureListener)
            it.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }
        }
    }


    /**
     * Player states 1, 2, 3 and 7 hide the current page's play icon and bottom container, state 5
     * shows them, and any other state leaves them unchanged.
     */
    override fun onStateChanged(state: Int) {
        // player states that hide or show the play icon
        when(state) {
            1,
            2,
            3,
            7 -> {
                val view = mAdapter.getViewByPosition(currentPosition, R.id.iv_play)
                view?.isVisible = false
                mVideoPlayer.showBottomContainer(false)
            }
            5 -> {
                val view = mAdapter.getViewByPosition(currentPosition, R.id.iv_play)
                view?.isVisible = true
                mVideoPlayer.showBottomContainer(true)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in lazyInit so the callback does not outlive the view.
        binding.recyclerView.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }
}
