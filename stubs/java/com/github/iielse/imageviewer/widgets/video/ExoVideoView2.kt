// A small working replacement of iielse imageviewer's ExoVideoView2 for this app, written from the app's calls.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet

/** The viewer's video view; it tells its listeners about the viewer's drag-to-close gesture. */
class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExoVideoView(context, attrs) {
    interface Listener {
        fun onDrag(view: ExoVideoView2, fraction: Float)
        fun onRestore(view: ExoVideoView2, fraction: Float)
        fun onRelease(view: ExoVideoView2)
    }

    internal val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }
}
