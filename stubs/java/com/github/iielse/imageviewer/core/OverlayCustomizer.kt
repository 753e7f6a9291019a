// A small working replacement of iielse imageviewer's OverlayCustomizer for this app, written from the app's calls.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

/** Provides a view laid over the pages (title bar, indicator). */
interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}
