/*
 * Shows the detail page for one video. onCreate asks the view model for the detail keyed by
 * mJumpId, and the LiveData observers switch the page between loading, empty, error and content
 * states. Each result fills the header, starts the player, binds the comment list and sets up the
 * bottom tool bar. The comment list has its own state layout, driven by CommentManager callbacks.
 * mCurVideoModel is assigned in initVideoPlayer, and the player builder and statistics hooks read
 * it, so they may run only after a result has arrived.
 */
package com.welmenia.media.video.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.common.ContentType
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoDetailBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.viewmodels.VideoDetailViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 视频详情
 */
@PageWhitelist
@DetailsWhitelist
class VideoDetailActivity :
    BaseVideoFullActivity<HeadVideoPlayer>(R.layout.video_activity_video_detail) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    internal val binding: VideoActivityVideoDetailBinding by lazy(
        LazyThreadSafetyMode.NONE,
        VideoDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    private val viewModel: VideoDetailViewModel by viewModels()
    /**
     * onCreate reads this as the play tag, the integral key and the detail request id, so it has
     * to be set before onCreate runs.
     */
    @JvmField
    var mJumpId: String? = null
    @JvmField
    var batchCode: String? = null
    private lateinit var mCurVideoModel: VideoDetailModel
    /**
     * Created in onCreate before the result observer is registered, so every later use finds it
     * initialized.
     */
    internal lateinit var mCommentManager: CommentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏图标色值
        showStatusBarDarkCompat(binding.statusBar)
        binding.titleBar.setSystemPadding()
        binding.titleBar.setOnBackListener { finish() }
        binding.videoPlayer.setPlayTag(mJumpId)
        IntegralManager.addIntegralReadNews(this,mJumpId)
        // The detail request is made only from this refresh action, so a retry from the error
        // state repeats the same request.
        binding.stateLayout.onRefresh {
            viewModel.getVideoDetail(mJumpId)
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        mCommentManager = CommentManager(this)
        // Runs on every result and rebinds the player, the comments and the tool bar each time.
        viewModel.result.observe(this) { videoDetailModel ->
            binding.stateLayout.showContent()
            binding.titleView.text = videoDetailModel.title
            val disclaimer = Configuration.instance.disclaimer
            // The disclaimer link is shown only for media-group videos when a global disclaimer
            // exists. Nothing in this class hides it again.
            if (disclaimer != null && videoDetailModel.isMediaGroup) {
                binding.tvResponsibility.visibility = View.VISIBLE
                binding.tvResponsibility.throttleClick {
                    ResponsibilityDialog.show(
                        this@VideoDetailActivity,
                        disclaimer
                    )
                }
            }
            // Media-group videos show their group name here, and all other videos show the author.
            binding.tvTag.text =
                if (videoDetailModel.isMediaGroup) videoDetailModel.groupName else videoDetailModel.author
            initVideoPlayer(videoDetailModel)
            initCommentList(videoDetailModel)
            initCommentView(videoDetailModel)
        }
        // Only a true payload refreshes the comments, and false is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java)
            .observe(this) { aBoolean -> if (aBoolean) mCommentManager.refresh() }
        // Passing the current typeface keeps the font family and only adds bold.
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
    }

    override fun getGSYVideoPlayer(): HeadVideoPlayer {
        return binding.videoPlayer
    }

    /**
     * Reads mCurVideoModel, so it must not be called before initVideoPlayer has assigned it. The
     * play tag here is the model id, not mJumpId.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initCommonsVideoPlayerWithBuilder(
            this, mCurVideoModel.horizontalCoverImage
        ) {
            setUrl(PathUtils.absolutePath(mCurVideoModel.url))
            setVideoTitle(mCurVideoModel.title)
            setPlayTag(mCurVideoModel.id)
        }
    }


    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    override fun onPrepared() {
        super.onPrepared()
        StatisticsHelper.startVideo(
            mCurVideoModel.id,
            mCurVideoModel.title,
            binding.videoPlayer.duration
        )
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        StatisticsHelper.stopVideoAutoCompletion(
            mCurVideoModel.id,
            mCurVideoModel.title,
            binding.videoPlayer.duration
        )
    }

    /**
     * Unlike the auto-completion report, this one also sends the position reached, taken from
     * mCurrentPositionWhenPlaying.
     */
    override fun onCompletion() {
        super.onCompletion()
        StatisticsHelper.stopVideoCompletion(
            mCurVideoModel.id,
            mCurVideoModel.title,
            binding.videoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mCommentManager.release()
    }

    /**
     * 初始化播放器
     */
    private fun initVideoPlayer(videoDetailModel: VideoDetailModel) {
        // Must be assigned before initVideoBuilderMode, because that leads to
        // getGSYVideoOptionBuilder, which reads it.
        mCurVideoModel = videoDetailModel
        initVideoBuilderMode()
        // post defers the start to the view's message queue, so it runs after the current layout
        // pass instead of inside the observer.
        binding.videoPlayer.post { binding.videoPlayer.startPlayLogic() }
        // The share action uses the model captured for this result, not whatever mCurVideoModel
        // holds later.
        binding.videoPlayer.setShareCallback {
            shareTiktok(
                this,
                videoDetailModel.id,
                2,
                ShareModel(
                    videoDetailModel.shareUrl,
                    videoDetailModel.shareTitle,
                    videoDetailModel.shareImageUrl,
                    videoDetailModel.shareDescription
                )
            )
        }
    }

    private fun initCommentList(videoDetailModel: VideoDetailModel) {
        // Pull-to-refresh reloads only the comments, not the video detail.
        binding.refreshLayout.setOnRefreshListener { mCommentManager.refresh() }
        mCommentManager.bindView(
            binding.comment,
            videoDetailModel.id,
            null,
            videoDetailModel.isComment,
            2,
            1,
            videoDetailModel.isCanLike
        )
        // Maps comment loading outcomes onto the comment state layout and stops the
        // pull-to-refresh animation when a load finishes.
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(e: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            override fun onCommentFinishRefresh() {
                binding.refreshLayout.finishRefresh()
            }

            override fun onCommentEmpty() {
                binding.stateLayoutDiscuss.showEmpty()
            }

            override fun onCommentContentView() {
                binding.stateLayoutDiscuss.showContent()
            }
        })
        // Triggers the first comment load right after binding.
        mCommentManager.refresh()
    }

    private fun initCommentView(videoDetailModel: VideoDetailModel) {
        val shareModel = ShareModel(
            videoDetailModel.shareUrl,
            videoDetailModel.shareTitle,
            videoDetailModel.shareImageUrl,
            videoDetailModel.shareDescription
        )
        val helper = BottomToolViewHelper(this)
        // A null title is passed as an empty string.
        helper.setContent(
            videoDetailModel.id,
            videoDetailModel.title ?: "",
            ContentType.CONTEXT_TYPE_VIDEO,
            videoDetailModel.isComment,
            videoDetailModel.isCanLike,
            shareModel
        )
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            block = VideoDetailActivityInitCommentViewClosure(videoDetailModel, this, helper)
        )
    }

}
