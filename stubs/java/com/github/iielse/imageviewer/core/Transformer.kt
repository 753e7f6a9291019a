// A small working replacement of iielse imageviewer's Transformer for this app, written from the app's calls.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

/** Gives the on-screen view an item opens from (the viewer grows out of it), or null. */
interface Transformer {
    fun getView(key: Long): ImageView? = null
}
