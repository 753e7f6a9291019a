package com.welmenia.media.expandabletextview.model

/**
 * Kind of a clickable part of a SpannableTextView's text.
 */
enum class LinkType {
    /** A web address in the text. */
    LINK_TYPE
}
