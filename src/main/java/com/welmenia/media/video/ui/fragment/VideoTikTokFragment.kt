/*
 * Plays a video detail entry inside a vertical ViewPager2 page by moving one shared
 * SampleCoverVideo player into whichever page is selected. init creates the OrientationUtils and
 * attaches the playback callback, and lazyInit installs the adapter, registers the page callback
 * and loads mVideoDetailModel as a one-item list. Each page selection re-parents the player, wires
 * that page's fullscreen, screenshot, tap and comment handlers, configures the player through
 * GSYVideo and starts playback. Lifecycle events are forwarded to GSYVideoManager, so playback
 * pauses, resumes and is released along with the fragment.
 */
package com.welmenia.media.video.ui.fragment

import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.utils.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoFragmentVideoDetailTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.ui.adapter.TikTokAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VideoTikTokFragment :
    BaseLazyFragment(R.layout.video_fragment_video_detail_tiktok) {

    /**
     * When true, each page selection opens the bottom comment dialog for mVideoDetailModel; it
     * stays false unless set from outside.
     */
    @JvmField
    var isExpandComment = false
    /**
     * Stays null until init runs, which is why the fullscreen and quit-fullscreen paths check it
     * before use.
     */
    private var mOrientationUtils: OrientationUtils? = null

    // Binding is cached as a tag on the root view, keyed by the property name
    private val binding: VideoFragmentVideoDetailTiktokBinding by ReadOnlyProperty { _: Fragment, property: KProperty<*> ->
        (requireView().getTag(property.name.hashCode()) as? VideoFragmentVideoDetailTiktokBinding)
            ?: VideoFragmentVideoDetailTiktokBinding.bind(requireView()).also {
                // Keyed by the property name's hash, so the bind call runs once per root view and
                // a recreated view gets a fresh binding.
                requireView().setTag(property.name.hashCode(), it)
            }
    }
    private val mAdapter by lazy { TikTokAdapter() }
    /**
     * One player instance serves every page and is created on first access; its own fullscreen
     * button is hidden because each page supplies an iv_full button instead.
     */
    private val mVideoPlayer by lazy {
        SampleCoverVideo(requireContext()).apply {
            with(GSYVideo) { hideTitleBar() }
            fullscreenButton.visibility = View.GONE
            setTiktok(true)
            setScreenshotEnable(true)
        }
    }

    @JvmField
    var mVideoDetailModel: VideoDetailModel? = null

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The steps run in order: the player must already sit in the page's container before build
        // and startPlayLogic. A displayMode of 1 picks the vertical cover, and any other value
        // picks the horizontal one.
        override fun onPageSelected(position: Int) {
            val video = mAdapter.getItem(position)
            addVideoPlayerToItemView(position)
            fullScreen(position)
            snapshot(position)
            videoController(position)
            bombCommentDialog()
            GSYVideo.initGSYVideoTikTokOption(
                requireContext(),
                video.url,
                if (video.displayMode == 1) video.verticalCoverImage else video.horizontalCoverImage,
                video.title,
                video.id,
                video.displayMode,
                false,
                true
            ).build(mVideoPlayer)
            mVideoPlayer.startPlayLogic()
        }
    }

    private val mGSYCallBack = object : GSYSampleCallBack() {

        // The shared mute choice from VideoMuteHolder is reapplied each time a video is prepared,
        // so a new video keeps the current mute state.
        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            //设置静音
            GSYVideoManager.instance().isNeedMute = VideoMuteHolder.getInstance().isMute
        }

        // Returns the screen to portrait after fullscreen ends; this is skipped if init has not
        // created mOrientationUtils.
        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            if (mOrientationUtils == null) return
            mOrientationUtils!!.backToProtVideo()
        }

    }

    override fun init() {
        mOrientationUtils = OrientationUtils(requireActivity(), mVideoPlayer)
        // Automatic sensor rotation is off, so rotation only happens through resolveByClick in
        // fullScreen.
        mOrientationUtils!!.isEnable = false
        mVideoPlayer.setVideoAllCallBack(mGSYCallBack)

    }

    override fun lazyInit() {
        binding.recyclerView.adapter = mAdapter
        // The callback is registered before the list is set, so selecting the first item triggers
        // onPageSelected; with a null model the list stays empty and nothing plays.
        binding.recyclerView.registerOnPageChangeCallback(mOnPageChangeCallback)
        mVideoDetailModel?.apply {
            mAdapter.setList(mutableListOf(this))
            binding.recyclerView.setCurrentItem(0)
        }
    }

    private fun addVideoPlayerToItemView(position: Int) {
        // Returns without moving the player if the page's view is not bound yet.
        val vp = mAdapter.getViewByPosition(position, R.id.rl_container) as? RelativeLayout
            ?: return
        // A view can have only one parent, so adding it without detaching it first would throw
        // IllegalStateException.
        if (mVideoPlayer.parent != null) {
            (mVideoPlayer.parent as ViewGroup).removeView(mVideoPlayer)
        }
        // Index 0 places the player beneath the page's other children, which keeps the overlay
        // controls on top.
        vp.addView(mVideoPlayer, 0)
    }

    private fun fullScreen(position: Int) {
        mAdapter.getViewByPosition(position, R.id.iv_full)?.throttleClick {
            mOrientationUtils?.resolveByClick()

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mVideoPlayer.startWindowFullscreen(context, true, true)
        }
    }


    private fun snapshot(position: Int) {
        mAdapter.getViewByPosition(position, R.id.ll_screen)?.throttleClick {
            mVideoPlayer.taskShotPic { bitmap ->
                if (bitmap == null) return@taskShotPic
                val resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                screenshotToShare(requireActivity(), resultBitmap)
            }
        }
    }

    /**
     * A single tap toggles pause and resume along with the play icon and bottom bar, and a double
     * tap clicks the like button. Single taps are confirmed only after the double-tap timeout, so
     * a double tap does not also toggle playback.
     */
    private fun videoController(position: Int) {
        val btnPlayVideo = mAdapter.getViewByPosition(position, R.id.iv_play)
        val btnLike = mAdapter.getViewByPosition(position, R.id.ll_like)
        val videoController = mAdapter.getViewByPosition(position, R.id.video_controller)
        videoController?.apply {
            val gestureDetector = GestureDetectorCompat(
                this.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        if (mVideoPlayer.isPlaying) {
                            mVideoPlayer.onVideoPause()
                            btnPlayVideo?.visibility = View.VISIBLE
                            mVideoPlayer.showBottomContainer(true)
                        } else {
                            mVideoPlayer.onVideoResume()
                            btnPlayVideo?.visibility = View.GONE
                            mVideoPlayer.showBottomContainer(false)
                        }
                        return super.onSingleTapConfirmed(e)
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        btnLike?.performClick()
                        return super.onDoubleTap(e)
                    }
                })
            // Returning true makes video_controller consume every touch, so the detector sees the
            // whole gesture.
            setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }
        }

    }

    private fun bombCommentDialog() {
        // Returns unless isExpandComment is set, and does nothing while mVideoDetailModel is null.
        if (isExpandComment.not()) return
        mVideoDetailModel?.apply {
            BottomCommentListDialog.showComment(
                childFragmentManager,
                id,
                title.orEmpty(),
                isComment,
                isCanLike,
                2
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The player manager is shared, so pausing here stops whatever video is active when the
        // fragment pauses.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared manager, not only this fragment's player.
        GSYVideoManager.releaseAllVideos()
    }


}
