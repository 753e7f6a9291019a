/*
 * Builds and opens a photo and video viewer dialog over a list of ViewerPhoto items. Builder
 * gathers the options and the items, turning raw paths into one of three ViewerPhoto
 * implementations through PathUtils.absolutePath. build() copies the options into a helper whose
 * values do not change afterwards. show() registers the helper as a lifecycle observer, finds the
 * id of the starting item and hands a provider, loader, transformer and that id to
 * ImageViewerBuilder. ImageVideoLoader and LayoutCustomizer receive the helper itself, and the
 * getters expose its settings to them.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.utils.PathUtils
import java.util.Objects

class ViewerHelper(builder: Builder) : LifecycleObserver {
    private val isPlayerControl: Boolean
    private val isFullScreen: Boolean
    private val imageUrls: List<ViewerPhoto>
    /**
     * Taken from the list size at construction. show() compares the requested start position
     * against this value.
     */
    private val count: Int
    private val onRelease: ((String, Int) -> Unit)?
    private val videoPosition: Int

    /**
     * The id hashes the path joined to the position with "/". The same path at indices 0 and 1
     * therefore hashes "a.jpg/0" and "a.jpg/1", giving two different ids.
     */
    data class DefaultPhoto(
        val imageUrl: String,
        val type: Int,
        val position: Int
    ) : ViewerPhoto {
        override fun id(): Long {
            return Objects.hash(imageUrl + "/" + position).toLong()
        }

        override fun url(): String {
            return imageUrl
        }

        override fun videoCover(): String? {
            return null
        }

        override fun itemType(): Int {
            return type
        }
    }

    /**
     * The id depends only on the URL, and the item type is fixed at 3.
     */
    data class DefaultVideo(
        val videoUrl: String,
        val videoCoverUrl: String?
    ) : ViewerPhoto {
        override fun id(): Long {
            return Objects.hash(videoUrl).toLong()
        }

        override fun videoCover(): String? {
            return videoCoverUrl
        }

        override fun url(): String {
            return videoUrl
        }

        override fun itemType(): Int {
            return 3
        }
    }

    /**
     * The caller's own id is kept as is, and every item reports type 1.
     */
    data class DefaultKeyPhoto(
        val imageUrl: String,
        val uniqueKey: Long
    ) : ViewerPhoto {
        override fun id(): Long {
            return uniqueKey
        }

        override fun url(): String {
            return imageUrl
        }

        override fun videoCover(): String? {
            return null
        }

        override fun itemType(): Int {
            return 1
        }
    }

    init {
        isPlayerControl = builder.isPlayerControl
        isFullScreen = builder.isFullScreen
        imageUrls = builder.imageUrls
        count = builder.imageUrls.size
        onRelease = builder.onRelease
        videoPosition = builder.videoPosition
    }

    fun show(context: FragmentActivity, view: View) {
        show(context, 0, view)
    }

    /**
     * The observer is added before the bounds check, so an out-of-range call still registers it.
     * If position is equal to or greater than count, the method returns without showing anything.
     * A negative position fails at the list lookup instead.
     */
    fun show(context: FragmentActivity, position: Int, view: View) {
        context.lifecycle.addObserver(this)
        if (position >= count) return
        // The starting item is passed to ImageViewerBuilder by its id rather than by its index.
        val id: Long = imageUrls[position].id()
        val provider = MyDataProvider(imageUrls)
        val loader = ImageVideoLoader(this)
        val transformer = ImageViewTransformer(view)
        val builder = ImageViewerBuilder(context, loader, provider, transformer, id)
        LayoutCustomizer(this).process(context, builder)
        // This is on by default in Builder, and it replaces the library's dialog with
        // FullScreenDialogFragment.
        if (isFullScreen) {
            builder.setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): ImageViewerDialogFragment {
                    return FullScreenDialogFragment()
                }
            })
        }
        builder.show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
    }

    fun isPlayerControl(): Boolean {
        return isPlayerControl
    }

    fun isFullScreen(): Boolean {
        return isFullScreen
    }

    fun imageUrls(): List<ViewerPhoto> {
        return imageUrls
    }

    fun count(): Int {
        return count
    }

    fun onRelease(): ((String, Int) -> Unit)? {
        return onRelease
    }

    fun videoPosition(): Int {
        return videoPosition
    }

    class Builder {
        internal var isPlayerControl: Boolean
        internal var isFullScreen: Boolean
        internal var imageUrls: List<ViewerPhoto>
        internal var onRelease: ((url: String, count: Int) -> Unit)?
        internal var videoPosition: Int

        /**
         * The defaults are full screen on, player control off and an empty list. With an empty
         * list, show() returns at once because 0 >= 0.
         */
        constructor() {
            isFullScreen = true
            imageUrls = emptyList()
            videoPosition = 0
            onRelease = null
            isPlayerControl = false
        }

        constructor(
            isPlayerControl: Boolean,
            isFullScreen: Boolean,
            imageUrls: List<ViewerPhoto>,
            onRelease: ((url: String, count: Int) -> Unit)?,
            videoPosition: Int
        ) {
            this.isPlayerControl = isPlayerControl
            this.isFullScreen = isFullScreen
            this.imageUrls = imageUrls
            this.onRelease = onRelease
            this.videoPosition = videoPosition
        }

        /**
         * Copies every setting from an existing helper so that a changed copy can be built from
         * it.
         */
        constructor(helper: ViewerHelper) {
            isPlayerControl = helper.isPlayerControl()
            isFullScreen = helper.isFullScreen()
            imageUrls = helper.imageUrls()
            onRelease = helper.onRelease()
            videoPosition = helper.videoPosition()
        }

        fun isPlayerControl(isPlayerControl: Boolean): Builder {
            this.isPlayerControl = isPlayerControl
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder {
            this.isFullScreen = isFullScreen
            return this
        }

        /**
         * Each item is rewrapped as a DefaultKeyPhoto that keeps its id and normalises its URL.
         * Any video cover and item type are dropped, so every entry becomes type 1.
         */
        fun imageUrls(imageUrls: List<ViewerPhoto>): Builder {
            this.imageUrls =
                imageUrls.map { data -> DefaultKeyPhoto(PathUtils.absolutePath(data.url()), data.id()) }
            return this
        }

        /**
         * The list index becomes the position. For example, the third path gets position 2 and
         * type 1, and that position goes into its id.
         */
        fun imageUrls2(imageUrls: List<String>): Builder {
            this.imageUrls =
                imageUrls.mapIndexed { index, data ->
                    DefaultPhoto(
                        PathUtils.absolutePath(data),
                        1,
                        index
                    )
                }
            return this
        }

        fun videoPosition(position: Int): Builder {
            this.videoPosition = position
            return this
        }

        fun videos(
            videoCoverUrl: String?,
            videoUrl: String
        ): Builder {
            // The whole list is replaced by a single video item. A null or empty cover becomes a
            // fixed literal instead of going through PathUtils, so videoCover() on this item never
            // returns null.
            imageUrls = listOf(
                DefaultVideo(
                    PathUtils.absolutePath(videoUrl),
                    if (videoCoverUrl.isNullOrEmpty()) "videoCoverUrl" else PathUtils.absolutePath(
                        videoCoverUrl
                    )
                )
            )
            return this
        }

        /**
         * The callback is only stored here. The helper hands it out through onRelease() and never
         * calls it itself.
         */
        fun onRelease(action: (url: String, count: Int) -> Unit): Builder {
            this.onRelease = action
            return this
        }

        fun build(): ViewerHelper {
            return ViewerHelper(this)
        }
    }
}
