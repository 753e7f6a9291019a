package com.welmenia.media.platform.model

/**
 * A topic a post can carry, shown as #title#.
 */
data class PlatformLabel(val id: String, val title: String)
