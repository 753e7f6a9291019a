package com.welmenia.media.expandabletextview.model

/**
 * A list item that keeps the expand state of its SpannableTextView, so a recycled row shows it again.
 */
interface ExpandableStatusFix {
    var status: StatusType
}
