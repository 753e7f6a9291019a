/*
 * Customizes an image and video viewer: it decorates each page's view holder, supplies an overlay
 * with a page indicator and title bar, and reacts to page, drag and release events. process() must
 * run first, because it obtains the shared action view model used for every dismiss and hands this
 * object to the builder as holder customizer, overlay customizer and callback. The overlay views
 * stored by provideView and the last selected video holder are shared state that the page, drag
 * and lifecycle handlers read. On release the result callback runs, then the activity, pending
 * task, video holder and indicator references are cleared.
 */
package com.welmenia.media.style.widget.viewer

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import com.welmenia.media.widget.toolbar.TitleBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LayoutCustomizer(val helper: ViewerHelper) : LifecycleObserver,
        VHCustomizer, OverlayCustomizer, ViewerCallback {
    companion object {
        const val TAG = "CustomViewerCustomizer"
    }

    /**
     * Obtained in process, so until then it is null and every dismiss call here does nothing.
     */
    internal var viewerActions: ImageViewerActionViewModel? = null
    private var activity: FragmentActivity? = null

    private var indicatorRoot: View? = null
    private var indicator: TextView? = null
    private var titleBar: TitleBar? = null
    /**
     * Set only when a video page is selected; selecting an image page leaves it pointing at the
     * previous video holder, which has already been reset.
     */
    private var lastVideoVH: RecyclerView.ViewHolder? = null

    /**
     * Pending delayed start of the selected video; disposed on each new selection, on destroy and
     * on release, so an earlier page never starts late.
     */
    private var videoTask: Disposable? = null
    private var myData: ViewerPhoto? = null
    /**
     * Url of the page last passed to onPageSelected; null when that position has no entry in
     * helper.imageUrls().
     */
    private var selectedUrl: String? = null

    /**
     * Also registers on the activity lifecycle; release() later removes that registration.
     */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder) {
        this.activity = activity
        viewerActions = ViewModelProvider(activity)[ImageViewerActionViewModel::class.java]
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        //添加加载动画
        if (viewHolder.itemView is ViewGroup)
            (viewHolder.itemView as ViewGroup).addView((viewHolder.itemView as ViewGroup).layoutInflater(R.layout.item_custom_loading_layout))
        // Every page type gets the loading view, tinted with the theme's primary color when it is
        // a ProgressBar.
        viewHolder.itemView.findViewById<View?>(R.id.loadingView)?.run {
            this as? ProgressBar
        }?.indeterminateTintList = ColorStateList.valueOf(SkinTheme.colorPrimary())

        // For types 1 and 2 a tap on the image dismisses the viewer. Type 3 adds the custom video
        // layout and shows its control view only when helper.isPlayerControl() is true. Other
        // types get only the loading view.
        when (type) {
            // photo
            1 -> {
                viewHolder.itemView.findViewById<View>(R.id.photoView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
            // subsampling image
            2 -> {
                viewHolder.itemView.findViewById<View>(R.id.subsamplingView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
            // video
            3 -> {
                if (viewHolder.itemView is ViewGroup) {
                    //添加视图
                    (viewHolder.itemView as ViewGroup).addView((viewHolder.itemView as ViewGroup).layoutInflater(R.layout.item_video_custom_layout))
                }
                viewHolder.itemView.findViewById<View>(R.id.playerControlView)?.run {
                    this as? PlayerControlView
                }?.run {
                    visibility = if (helper.isPlayerControl()) View.VISIBLE else View.GONE
                }
            }
            else -> {
            }
        }
    }

    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // Throws if the item is not a ViewerPhoto. Holds the last bound item, reported on release
        // only when no page has been selected.
        myData = data as ViewerPhoto
        // Hides the download button and the indicator while a video is bound, and shows them for
        // both image types.
        when (type) {
            1, 2 -> {
                titleBar?.rightView?.visibility = View.VISIBLE
                indicator?.visibility = View.VISIBLE
            }
            3 -> {
                titleBar?.rightView?.visibility = View.GONE
                indicator?.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the indicator and title bar references so the page callbacks can update them; system
     * padding is applied to the parent only when helper.isFullScreen().
     */
    override fun provideView(parent: ViewGroup): View = parent.layoutInflater(R.layout.imageviewer_decorator).apply {
        this@LayoutCustomizer.indicatorRoot = findViewById<View>(R.id.indicatorRoot)
        this@LayoutCustomizer.indicator = findViewById<View>(R.id.indicator) as? TextView
        titleBar = findViewById<View>(R.id.titleBar) as? TitleBar

        if (helper.isFullScreen()) {
            parent.setSystemPadding()
        }
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Position is zero-based: for position 0 of 5 items the indicator reads "1/5", and with
        // one item or none it is hidden.
        val total = helper.count()
        val index = position + 1
        selectedUrl = helper.imageUrls().getOrNull(position)?.url()
        if (total > 1) {
            indicator?.text = SpanUtils()
                .append("$index")
                .append("/${helper.count()}")
                .setFontSize(14, true)
                .create()
            indicator?.visibility = View.VISIBLE
        } else {
            indicator?.visibility = View.GONE
        }
        // The listener is replaced on each selection so it captures the current position: the
        // right button downloads that page's url and the left one dismisses.
        titleBar?.setOnTitleBarListener(object : OnSimpleTitleBarListener() {

            override fun onRightClick(v: View?) {
                helper.imageUrls().getOrNull(position)?.run {
                    DownloadImage.download2Pictures(activity, url())
                }
            }

            override fun onLeftClick(v: View?) {
                viewerActions?.dismiss()
            }
        })

        //全部关闭已经初始化过的视频
        processSelectVideo(viewHolder)
    }

    /**
     * 处理被选中的视频
     */
    private fun processSelectVideo(viewHolder: RecyclerView.ViewHolder) {
        // Cancels a delayed start still pending for the previous page before that page's video is
        // reset.
        videoTask?.dispose()
        //重置上一个视频
        lastVideoVH?.itemView?.findViewById<View>(R.id.videoView)?.run {
            this as? ExoVideoView
        }?.reset()

        if (viewHolder is VideoViewHolder) {
            val exoVideoView = viewHolder.itemView.findViewById<View>(R.id.videoView) as? ExoVideoView
            // Waits the transition duration plus 50 ms. It then attaches the player to the control
            // view, or resumes playback when controls are off. The callbacks run on the main
            // thread, and the subscription is disposed when the video view's lifecycle stops.
            videoTask = Observable.timer(Config.DURATION_TRANSITION + 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    if (helper.isPlayerControl()) {
                        viewHolder.itemView.findViewById<View>(R.id.playerControlView)?.run {
                            this as? PlayerControlView
                        }?.run {
                            player = exoVideoView?.player()
                        }
                    } else {
                        exoVideoView?.resume()
                    }
                    exoVideoView?.throttleClick {
                        viewerActions?.dismiss()
                    }
                }.subscribe().bindLifecycle(exoVideoView)
            // Recorded before the delay ends, so drag, pause and the next selection act on this
            // holder.
            lastVideoVH = viewHolder
        }
    }

    /**
     * Pauses the current video while the page is dragged; onRestore resumes it when the drag is
     * cancelled.
     */
    override fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onDrag(viewHolder, view, fraction)
        val exoVideoView = lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView
        exoVideoView?.pause()
    }

    override fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onRestore(viewHolder, view, fraction)
        val exoVideoView = lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView
        exoVideoView?.resume()
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        indicatorRoot?.apply {
            animate()
                ?.setDuration(200L)
                ?.alpha(0f)
                ?.start()
        }

        // Reports the selected page's url, falling back to the last bound item's url and then to
        // an empty string, together with helper.videoPosition().
        helper.onRelease()?.invoke((selectedUrl ?: myData?.url()).orEmpty(), helper.videoPosition())
        release()
    }

    /**
     * These handlers follow the activity registered in process, act only on the last selected
     * video holder, and stop firing once release() unregisters them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        lastVideoVH?.itemView?.findViewById<View>(R.id.videoView)?.run {
            this as? ExoVideoView
        }?.run {
            resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        lastVideoVH?.itemView?.findViewById<View>(R.id.videoView)?.run {
            this as? ExoVideoView
        }?.run {
            pause()
        }
    }

    /**
     * Releases the last video's player and cancels any pending delayed start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        lastVideoVH?.itemView?.findViewById<View>(R.id.videoView)?.run {
            this as? ExoVideoView
        }?.run {
            release()
        }
        videoTask?.dispose()
        videoTask = null
    }

    /**
     * Unregisters from the activity lifecycle first, so the lifecycle handlers stop, then drops
     * the pending task and the view references.
     */
    private fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        videoTask?.dispose()
        videoTask = null
        lastVideoVH = null
        indicatorRoot = null
        indicator = null
    }
}
