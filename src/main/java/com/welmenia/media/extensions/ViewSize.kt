package com.welmenia.media.extensions

/** A width and height in pixels. */
open class ViewSize(val width: Int, val height: Int)
