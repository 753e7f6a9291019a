// A small working replacement of iielse imageviewer's Photo for this app, written from the app's calls.
package com.github.iielse.imageviewer.core

/** One item of the viewer: [itemType] 1 photo, 2 large (subsampled) image, 3 video. */
interface Photo {
    fun id(): Long
    fun itemType(): Int
}
