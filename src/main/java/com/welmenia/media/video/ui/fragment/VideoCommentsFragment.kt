/*
 * Shows one video with its comment list underneath, but builds the page only when the lazy-loading
 * base calls lazyInit and only if mVideoDetailModel was set before that. init creates the
 * CommentManager. Pull-to-refresh, load-more, the bottom toolbar callback and a "comment_success"
 * event all reload comments through that manager's refresh. The player is configured, given a
 * fullscreen handler and started after layout, and the bottom toolbar is filled from an
 * interaction-status flow. onPause pauses the shared GSYVideoManager, and onDestroy releases all
 * videos and the comment manager.
 */
package com.welmenia.media.video.ui.fragment

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.GSYVideo
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoFragmentVideoDetailCommentsBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoCommentsFragment : BaseLazyFragment(R.layout.video_fragment_video_detail_comments) {

    private val binding by viewBinding<VideoFragmentVideoDetailCommentsBinding>()

    /**
     * Must be assigned before lazyInit runs. If it is null, the title, player, comment list and
     * toolbar are never set up, though the event observer and bold heading still are.
     */
    @JvmField
    var mVideoDetailModel: VideoDetailModel? = null
    /**
     * Created in init, and used by lazyInit, every listener and onDestroy, so init has to run
     * before any of them or access throws.
     */
    lateinit var mCommentManager: CommentManager
    @JvmField
    var isExpandComment = false

    /**
     * Kept in a field so the player callbacks and the fullscreen button can reach the instance
     * built in initVideoPlayer.
     */
    private var mOrientationUtils: OrientationUtils? = null

    override fun init() {
        mCommentManager = CommentManager(requireActivity())
    }

    override fun lazyInit() {
        mVideoDetailModel?.run {

            binding.titleView.text = title

            //声明
            val disclaimer = Configuration.getInstance().disclaimer
            // The disclaimer link appears only for media-group content when a disclaimer is
            // configured; otherwise tvResponsibility keeps its layout visibility.
            if (disclaimer != null && isMediaGroup) {
                binding.tvResponsibility.visibility = View.VISIBLE
                binding.tvResponsibility.throttleClick { ResponsibilityDialog.show(it.context, disclaimer) }
            }

            //初始化视频播放器
            initVideoPlayer(this)

            //初始化评论列表
            initCommentList(this)

            //评论操作栏
            initCommentView(this)

        }

        //事件监听
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            // Only a true payload reloads comments; the observer is tied to this fragment's
            // lifecycle.
            if (it) {
                mCommentManager.refresh()
            }
        }
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
    }

    /**
     * 初始化视频播放器
     */
    private fun initVideoPlayer(item: VideoDetailModel) {

        binding.videoPlayer.apply {
            contentType = ContentType.CONTEXT_TYPE_VIDEO
            setActivity(requireActivity())
            contentId = item.id
            //设置分享信息
            shareModel = ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription)
        }

        val orientationUtils = OrientationUtils(requireActivity(), binding.videoPlayer)
        // Sensor rotation is turned off, so orientation changes only through resolveByClick on the
        // fullscreen button and backToProtVideo when fullscreen ends.
        orientationUtils.isEnable = false
        mOrientationUtils = orientationUtils

        GSYVideo.initGSYVideoOption(requireContext(), item.url, item.horizontalCoverImage, item.title, item.id).run {
            // hideTitleBar and fullscreen are extensions declared on GSYVideo, so they are called
            // inside with(GSYVideo).
            with(GSYVideo) { binding.videoPlayer.hideTitleBar() }
            build(binding.videoPlayer)

            binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // Reapplies the mute choice stored in VideoMuteHolder each time a video is
                    // prepared, so the mute state carries over between players.
                    GSYVideoManager.instance().isNeedMute = VideoMuteHolder.getInstance().isMute
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)

                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Returns the screen to portrait after leaving fullscreen.
                    mOrientationUtils?.backToProtVideo()
                }
            })

            with(GSYVideo) { binding.videoPlayer.fullscreen { mOrientationUtils?.resolveByClick() } }

        }

        // Posted so playback starts only after the player view has been attached and laid out.
        binding.videoPlayer.post { binding.videoPlayer.startPlayLogic() }
    }

    /**
     * 初始化评论列表
     */
    private fun initCommentList(model: VideoDetailModel) {
        // Both gestures go through the manager, and onCommentFinishRefresh ends both indicators
        // whichever one ran.
        binding.refreshLayout.setOnRefreshListener { mCommentManager.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { mCommentManager.loadMore() }

        // Binds the list view to this video's id, with the comment and like permissions taken from
        // the model.
        mCommentManager.bindView(
            binding.comment,
            model.id,
            null,
            model.isComment,
            2,
            1,
            canLike = model.isCanLike
        )

        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(e: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            override fun onCommentFinishRefresh() {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onCommentEmpty() {
                binding.stateLayoutDiscuss.showEmpty()
            }

            override fun onCommentContentView() {
                binding.stateLayoutDiscuss.showContent()
            }

            // The manager decides whether another page exists and switches load-more accordingly.
            override fun onLoadMoreEnable(enable: Boolean) {
                binding.refreshLayout.setEnableLoadMore(enable)
            }
        })

        // Loads the first page; the listener above must be set first or the state layout would
        // miss the result.
        mCommentManager.refresh()

    }

    /**
     * 评论操作栏
     */
    private fun initCommentView(item: VideoDetailModel) {
        val model = ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription)
        val helper = BottomToolViewHelper(requireActivity()).also {
            it.setContent(item.id, item.title ?: "", ContentType.CONTEXT_TYPE_VIDEO, item.isComment, item.isCanLike, model)
        }
        // Runs in the fragment's lifecycle scope. catch swallows flow errors, leaving bottomView
        // unconfigured, and collectLatest cancels handling of an older emission when a newer one
        // arrives.
        lifecycleScope.launch {
            DefaultApi.getInteractionStatus(item.id).catch { }.collectLatest { (statistics, status) ->
                binding.bottomView.also { v ->
                    v.setBottomToolViewHelper(helper)
                    v.setViewStatus(
                        status.isLike(),
                        statistics.likeCount,
                        item.isCanLike,
                        statistics.commentCount,
                        item.isComment,
                        status.isCollect()
                    )
                    // The toolbar's callback reloads the comment list.
                    v.initClickEvent({ mCommentManager.refresh() })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever the fragment leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players and the comment manager only when the fragment itself is destroyed.
        GSYVideoManager.releaseAllVideos()
        mCommentManager.release()
    }

}
