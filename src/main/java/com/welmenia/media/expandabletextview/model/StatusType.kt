package com.welmenia.media.expandabletextview.model

/**
 * State of a SpannableTextView: STATUS_EXPAND shows the cut text with the expand label,
 * STATUS_CONTRACT the whole text with the contract label.
 */
enum class StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
