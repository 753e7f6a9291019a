// A small working replacement of iielse imageviewer's Config for this app, written from the app's calls.
package com.github.iielse.imageviewer.utils

object Config {
    /** How long the viewer takes to grow out of its start view, in ms. */
    const val DURATION_TRANSITION = 300L
}
