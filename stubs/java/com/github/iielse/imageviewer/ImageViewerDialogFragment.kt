// A small working replacement of iielse imageviewer's ImageViewerDialogFragment for this app, written from the app's calls.
package com.github.iielse.imageviewer

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.lxj.xpopup.R
import kotlin.math.abs

/**
 * A full-screen dialog paging through the items (PhotoView, SubsamplingScaleImageView or
 * ExoVideoView2 by type) with the overlay on top. It grows out of the transformer's start view;
 * a vertical drag moves the page and, past a fifth of the height, closes the viewer.
 * (The ids come through com.lxj.xpopup.R, which carries every id of the build.)
 */
open class ImageViewerDialogFragment : DialogFragment() {
    open class Factory {
        open fun build(): ImageViewerDialogFragment = ImageViewerDialogFragment()
    }

    private var builder: ImageViewerBuilder? = null
    private lateinit var pager: ViewPager2
    private var selected = -1
    private var released = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        builder = ImageViewerBuilder.opening
        ImageViewerBuilder.opening = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DragLayout(inflater.context)
        pager = ViewPager2(inflater.context)
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder?.overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = builder ?: return dismissAllowingStateLoss()
        val photos = builder.provider.loadInitial()
        pager.adapter = ItemAdapter(builder, photos)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                view.post { dispatchSelected(position) }
            }
        })
        val start = photos.indexOfFirst { it.id() == builder.initKey }.coerceAtLeast(0)
        pager.setCurrentItem(start, false)
        view.post { dispatchSelected(pager.currentItem) }
        ViewModelProvider(requireActivity())[ImageViewerActionViewModel::class.java].onDismiss = { release() }
        builder.transformer.getView(builder.initKey)?.let { enterFrom(it, view) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        release()
    }

    override fun onDestroyView() {
        ViewModelProvider(requireActivity())[ImageViewerActionViewModel::class.java].onDismiss = null
        pager.adapter = null
        super.onDestroyView()
    }

    private fun current(): RecyclerView.ViewHolder? =
        (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(pager.currentItem)

    private fun dispatchSelected(position: Int) {
        if (position == selected || position != pager.currentItem) return
        val holder = current() ?: return
        selected = position
        builder?.viewerCallback?.onPageSelected(position, holder)
    }

    /** Grows the pages out of the start view's rectangle (its stored screen location if it has one). */
    private fun enterFrom(start: ImageView, root: View) {
        val location = IntArray(2).also { start.getLocationOnScreen(it) }
        (start.getTag(R.id.viewer_start_view_location_0) as? Int)?.let { location[0] = it }
        (start.getTag(R.id.viewer_start_view_location_1) as? Int)?.let { location[1] = it }
        root.post {
            if (root.width == 0 || root.height == 0 || start.width == 0 || start.height == 0) return@post
            pager.pivotX = 0f
            pager.pivotY = 0f
            pager.scaleX = start.width / root.width.toFloat()
            pager.scaleY = start.height / root.height.toFloat()
            pager.translationX = location[0].toFloat()
            pager.translationY = location[1].toFloat()
            pager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                .setDuration(Config.DURATION_TRANSITION).start()
        }
    }

    /** Tells the callback and the video about the close, once, then closes. */
    private fun release() {
        if (released) return
        released = true
        current()?.let { holder ->
            builder?.viewerCallback?.onRelease(holder, holder.itemView)
            (holder.itemView.findViewById<View>(R.id.videoView) as? ExoVideoView2)?.let { video ->
                video.listeners.forEach { it.onRelease(video) }
            }
        }
        dismissAllowingStateLoss()
    }

    private inner class DragLayout(context: Context) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f

        init {
            setBackgroundColor(Color.BLACK)
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = event.rawX
                downY = event.rawY
            }
            val dy = abs(event.rawY - downY)
            val zoomed = (current()?.itemView?.findViewById<View>(R.id.photoView) as? PhotoView)?.isZoomed == true
            return event.actionMasked == MotionEvent.ACTION_MOVE && event.pointerCount == 1 && !zoomed &&
                dy > touchSlop && dy > abs(event.rawX - downX)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val holder = current() ?: return true
            val item = holder.itemView
            val video = item.findViewById<View>(R.id.videoView) as? ExoVideoView2
            val fraction = (abs(event.rawY - downY) / height.coerceAtLeast(1)).coerceAtMost(1f)
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    item.translationY = event.rawY - downY
                    background.alpha = (255 * (1 - fraction)).toInt()
                    builder?.viewerCallback?.onDrag(holder, item, fraction)
                    video?.listeners?.forEach { it.onDrag(video, fraction) }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (fraction > 0.2f) release() else {
                    item.animate().translationY(0f).start()
                    background.alpha = 255
                    builder?.viewerCallback?.onRestore(holder, item, fraction)
                    video?.listeners?.forEach { it.onRestore(video, fraction) }
                }
            }
            return true
        }
    }

    private class ItemAdapter(private val builder: ImageViewerBuilder, private val photos: List<Photo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photos.size
        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val item = FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            }
            fun add(view: View) = item.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val holder = when (viewType) {
                3 -> {
                    add(ExoVideoView2(context).apply { id = R.id.videoView })
                    add(ImageView(context).apply { id = R.id.imageView })
                    VideoViewHolder(item)
                }
                2 -> {
                    add(SubsamplingScaleImageView(context).apply { id = R.id.subsamplingView })
                    object : RecyclerView.ViewHolder(item) {}
                }
                else -> {
                    add(PhotoView(context).apply { id = R.id.photoView })
                    object : RecyclerView.ViewHolder(item) {}
                }
            }
            builder.vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            val item = holder.itemView
            builder.vhCustomizer?.bind(photo.itemType(), photo, holder)
            when (photo.itemType()) {
                3 -> builder.loader.load(item.findViewById<ExoVideoView2>(R.id.videoView), photo, holder)
                2 -> builder.loader.load(item.findViewById<SubsamplingScaleImageView>(R.id.subsamplingView), photo, holder)
                else -> builder.loader.load(item.findViewById<ImageView>(R.id.photoView), photo, holder)
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            holder.itemView.findViewById<ExoVideoView>(R.id.videoView)?.release()
        }
    }
}
