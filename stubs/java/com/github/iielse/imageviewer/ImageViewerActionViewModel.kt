// A small working replacement of iielse imageviewer's ImageViewerActionViewModel for this app, written from the app's calls.
package com.github.iielse.imageviewer

import androidx.lifecycle.ViewModel

/** Lets code outside the viewer close the one that is open (activity scoped). */
class ImageViewerActionViewModel : ViewModel() {
    internal var onDismiss: (() -> Unit)? = null

    fun dismiss() {
        onDismiss?.invoke()
    }
}
