/*
 * Fills each page of the image viewer: plain images through loadImage, videos through the
 * ExoVideoView2 player, and large images by downloading a file and giving it to a subsampling
 * view. Each path finds the page's spinner through loadingView and hides it once loading ends or
 * fails. Only ViewerPhoto data gets a real URL. Other Photo types leave image and subsampling
 * pages untouched, and give the video page an empty URL. The helper is asked only whether player
 * controls should hide while a page is dragged.
 */
package com.welmenia.media.style.widget.viewer

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.error
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.model.ViewerPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class ImageVideoLoader(val helper: ViewerHelper) : ImageLoader {

    /**
     * A non-ViewerPhoto or a null url skips the request entirely, so the spinner stays visible;
     * otherwise the placeholder shows until the request ends, and success or error both hide the
     * spinner.
     */
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        (data as? ViewerPhoto)?.url()?.let {
            view.loadImage(
                imgUrl = it,
                placeholderId = R.mipmap.pic_placeholder_16_9,
                onStart = ImageRequestNoOp,
                onError = { _, _ ->
                    loadingView(viewHolder)?.isVisible = false
                },
                onSuccess = { _, _ ->
                    loadingView(viewHolder)?.isVisible = false
                }
            )
        }
    }

    override fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val photo = data as? ViewerPhoto
        // The url falls back to an empty string when the data is not a ViewerPhoto or has no url,
        // and that empty string is still passed to prepare.
        val url = photo?.url().orEmpty()
        val videoCover = photo?.videoCover()

        // The cover is shown over the player at once and stays until VideoCoverRenderedListener
        // hides it on render; with no cover image view, both steps are skipped through the null
        // checks.
        val imageView = viewHolder.itemView.findViewById<View>(R.id.imageView) as? ImageView
        imageView?.isVisible = true
        imageView?.loadImage(imgUrl = videoCover)

        // The spinner is hidden as soon as a load starts, not only on completion or error, so it
        // disappears once the video begins loading.
        exoVideoView.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadStarted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                loadingView(viewHolder)?.isVisible = false
            }

            override fun onLoadError(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
            ) {
                loadingView(viewHolder)?.isVisible = false
            }

            override fun onLoadCompleted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                loadingView(viewHolder)?.isVisible = false
            }
        })
        exoVideoView.setVideoRenderedCallback(VideoCoverRenderedListener(imageView))

        val playerControlView = viewHolder.itemView.findViewById<View>(R.id.playerControlView) as? PlayerControlView
        // Controls are hidden while the page is dragged and shown again on restore, but only when
        // helper.isPlayerControl() is true; release does nothing.
        exoVideoView.addListener(object : ExoVideoView2.Listener {
            override fun onDrag(view: ExoVideoView2, fraction: Float) {
                if (helper.isPlayerControl()) {
                    playerControlView?.visibility = View.GONE
                }
            }

            override fun onRestore(view: ExoVideoView2, fraction: Float) {
                if (helper.isPlayerControl()) {
                    playerControlView?.visibility = View.VISIBLE
                }
            }

            override fun onRelease(view: ExoVideoView2) {
            }
        })
        // Prepare runs last, after the listeners and the render callback are attached, so that
        // events from this load reach them.
        exoVideoView.prepare(url)
    }

    override fun load(subsamplingView: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        (data as? ViewerPhoto)?.url()?.let {
            // The file is fetched on the IO scheduler and set on the main thread. doFinally hides
            // the spinner whether the download succeeds, fails or is disposed. Errors are logged
            // through error() and then swallowed by the empty subscribe handlers. The subscription
            // is handed to bindLifecycle together with the view.
            downloadRequest(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doFinally {
                    // 隐藏加载状态
                    loadingView(viewHolder)?.isVisible = false
                }
                .doOnNext {
                    // 赋值
                    subsamplingView.setImage(ImageSource.uri(Uri.fromFile(it)))
                }
                .doOnError {
                    it.message.error()
                }
                .subscribe({}, {})
                .bindLifecycle(subsamplingView)
        }
    }

    /**
     * Returns null when the page has no such id or the view is not a ProgressBar, which is why
     * every caller hides it through a safe call.
     */
    private fun loadingView(viewHolder: RecyclerView.ViewHolder): View? =
        viewHolder.itemView.findViewById<View>(R.id.loadingView) as? ProgressBar
    
    
}
