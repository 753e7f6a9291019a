/*
 * Plays one short video in a full-screen vertical player and wires its like, comment, share,
 * collect, full-screen and screenshot actions. onCreate asks the view model for the video's
 * details by mJumpId. The state layout switches to empty, error or content as the view model's
 * LiveData fire. Each result is stored in mCurVideoModel and handed to setupData, which builds the
 * player and attaches every control. Player callbacks from the base class then toggle the play
 * icon and report playback statistics from mCurVideoModel.
 */
package com.welmenia.media.video.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullActivity
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoDetailTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.viewmodels.VideoDetailViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 抖音短视频
 *
 */
@DetailsWhitelist
@PageWhitelist
class VideoDetailTikTokActivity: BaseTikTokVideoFullActivity(R.layout.video_activity_video_detail_tiktok) {
    /**
     * With LazyThreadSafetyMode.NONE the binding is built on first access without locking, so it
     * must only be touched from the main thread, as every use here is.
     */
    val binding: VideoActivityVideoDetailTiktokBinding by lazy(LazyThreadSafetyMode.NONE,
        VideoDetailTikTokActivitySpecialInlinedViewBindingDefaultClosure(this))

    /**
     * Read in onCreate for the play tag, the integral record and the detail request, so it must
     * hold its value before onCreate runs.
     */
    @JvmField
    var mJumpId: String? = null

    @JvmField
    var batchCode: String? = null

    /**
     * Set from the loaded model in setupData and passed to updateCollectStatus as the current
     * state on each collect click.
     */
    internal var isCollect = false

    private val viewModel: VideoDetailViewModel by ViewModelLazy(VideoDetailViewModel::class,
        VideoDetailTikTokActivitySpecialInlinedViewModelsDefaultClosure2(this),
        VideoDetailTikTokActivitySpecialInlinedViewModelsDefaultClosure(this))

    /**
     * Null until the first result arrives; the statistics calls read it through safe calls, so
     * they pass nulls if a playback event comes earlier.
     */
    private var mCurVideoModel: VideoDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        binding.videoPlayer.setPlayTag(mJumpId)

        IntegralManager.addIntegralReadNews(this, mJumpId)

        // The detail request is issued only from this refresh callback, so the first load depends
        // on the state layout invoking it once loading is shown.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getVideoDetail(mJumpId)
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            // Stored before setupData because the player builder reads the thumbnail, URL and
            // title from this field rather than from the argument.
            mCurVideoModel = it
            setupData(it)
            // The disclaimer entry is shown only when the configuration has disclaimer text and
            // the item is a media group.
            Configuration.getInstance().disclaimer?.also { content ->
                if (it.isMediaGroup) {
                    binding.tvResponsibility.isVisible = true
                    binding.tvResponsibility.throttleClick {
                        ResponsibilityDialog.show(this@VideoDetailTikTokActivity, content)
                    }
                }
            }
        }
    }

    override fun getGSYVideoPlayer(): TikTokVideoPlayer {
        return binding.videoPlayer
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    /**
     * Runs on every result, so each listener and callback below is attached again for the new
     * item.
     */
    private fun setupData(item: VideoDetailModel) {
        binding.tvTitle.text = item.title
        binding.tvName.text = item.author
        initFullscreen()

        GSYVideo.initTikTokVideoPlayerWithBuilder(this, mCurVideoModel?.thumbUrl()) {
            setUrl(PathUtils.absolutePath(mCurVideoModel?.url))
            setPlayTag(mJumpId)
            setVideoTitle(mCurVideoModel?.title)
        }.build(binding.videoPlayer)
        // Playback starts as soon as the player has been built from the new URL.
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setShareCallback {
            shareTiktok(this, item.id, 2, ShareModel(
                item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription))
        }
        binding.videoPlayer.setScreenshotCallback {
            screenshotToShare(this, it)
        }

        // Single taps toggle playback; double taps reuse the like button's click handler.
        // onSingleTapConfirmed fires only after a double tap has been ruled out.
        binding.videoController.setOnTouchListener(object : View.OnTouchListener {

            val compat = GestureDetectorCompat(binding.videoController.context,
                object : GestureDetector.SimpleOnGestureListener() {

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        binding.videoPlayer.togglePlay()
                        return super.onSingleTapConfirmed(e)
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        binding.llLike.performClick()
                        return super.onDoubleTap(e)
                    }
                })

            // Always returns true, so the controller view consumes every touch and never sees a
            // click of its own.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                compat.onTouchEvent(event)
                return true
            }
        })

        //点赞
        val updateLikeHelper = LikeUpdateHelper(this, item.id, item.title, 2)
        val likeHelper = LikeHelper(this, binding.llLike)
        // The like state and count come from interactiveModel and may be null when it or its
        // status or statistics are missing.
        likeHelper.initView(7,
            item.interactiveModel?.status?.isLike(), item.interactiveModel?.statistics?.likeCount, binding.ivLike,
            binding.tvLikeNum, true)
        likeHelper.initEvent(item.isCanLike)
        likeHelper.setUpdateHelper(updateLikeHelper)

        // A null count becomes the text "null" before formatting. If formatting yields an empty
        // string, the comment label is shown instead of a number.
        binding.tvCommentNum.text = item.interactiveModel?.statistics?.commentCount.toString().formatNumberHandle()
            .let {
                if (TextUtils.isEmpty(it)) {
                    toText(R.string.video_comment)
                } else {
                    it
                }
            }

        //评论
        binding.llComment.throttleClick {
            BottomCommentListDialog.showComment(
                supportFragmentManager,
                item.id, item.title ?: "", item.isComment, item.isCanLike, 2
            )
        }
        binding.llShare.throttleClick {
            shareTiktok(this@VideoDetailTikTokActivity, item.id, 2,
                ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription),
                VideoDetailTikTokActivitySetupDataClosure8x1)
        }
        // A missing interactive model or status counts as not collected. Both the label and the
        // icon follow this flag.
        isCollect = item.interactiveModel?.status?.isCollect() ?: false
        binding.tvCollect.text = toText(if (isCollect) R.string.video_have_collection else R.string.video_collection)
        binding.ivCollect.setImageResource(if (isCollect) R.mipmap.icon_video_cllection_orange_32_sel else R.mipmap.icon_video_cllection_white_32)
        binding.llCollect.throttleClick {
            DefaultApiRepository.getInstance().updateCollectStatus(this@VideoDetailTikTokActivity, item.id,
                item.title ?: "", 2, isCollect, VideoDetailTikTokActivitySetupDataClosure9x1(this@VideoDetailTikTokActivity))
        }
        // The full-screen button appears only for items whose displayMode is 2.
        binding.llFull.isVisible = item.displayMode == 2
        binding.llFull.throttleClick {
            showFull()
        }
        binding.llScreen.throttleClick {
            binding.videoPlayer.screenshot(VideoDetailTikTokActivitySetupDataClosure11x1(this@VideoDetailTikTokActivity))
        }
    }

    /**
     * Player states 1, 2, 3 and 7 hide the play icon and the bottom container, and state 5 shows
     * them. Any other state leaves both as they were.
     */
    override fun onStateChanged(state: Int) {
        when (state) {
            1, 2, 3, 7 -> {
                binding.ivPlay.isVisible = false
                binding.videoPlayer.showBottomContainer(false)
            }
            5 -> {
                binding.ivPlay.isVisible = true
                binding.videoPlayer.showBottomContainer(true)
            }
        }
    }

    /**
     * Playback start is reported with the player's duration once the base class has handled
     * preparation.
     */
    override fun onPrepared() {
        super.onPrepared()
        StatisticsHelper.startVideo(mCurVideoModel?.id,
            mCurVideoModel?.title, binding.videoPlayer.duration)
    }

    /**
     * Completion is reported with both the duration and the base class's last playing position.
     */
    override fun onCompletion() {
        super.onCompletion()
        StatisticsHelper.stopVideoCompletion(mCurVideoModel?.id,
            mCurVideoModel?.title, binding.videoPlayer.duration, mCurrentPositionWhenPlaying)
    }
}
