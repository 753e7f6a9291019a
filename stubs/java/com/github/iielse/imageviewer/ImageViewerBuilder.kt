// A small working replacement of iielse imageviewer's ImageViewerBuilder for this app, written from the app's calls.
package com.github.iielse.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

/** Collects what a viewer needs and opens it at the item whose id is [initKey]. */
class ImageViewerBuilder(
    private val context: FragmentActivity,
    internal val loader: ImageLoader,
    internal val provider: DataProvider,
    internal val transformer: Transformer,
    internal val initKey: Long
) {
    internal var vhCustomizer: VHCustomizer? = null
    internal var overlayCustomizer: OverlayCustomizer? = null
    internal var viewerCallback: ViewerCallback? = null
    private var factory = ImageViewerDialogFragment.Factory()

    fun setVHCustomizer(customizer: VHCustomizer?) {
        vhCustomizer = customizer
    }

    fun setOverlayCustomizer(customizer: OverlayCustomizer?) {
        overlayCustomizer = customizer
    }

    fun setViewerCallback(callback: ViewerCallback?) {
        viewerCallback = callback
    }

    fun setViewerFactory(factory: ImageViewerDialogFragment.Factory) {
        this.factory = factory
    }

    fun show() {
        opening = this
        factory.build().show(context.supportFragmentManager, "ImageViewerDialogFragment")
    }

    internal companion object {
        /** Handed to the fragment that [show] opens, which takes it on create. */
        var opening: ImageViewerBuilder? = null
    }
}
