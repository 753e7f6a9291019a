/*
 * Maps numeric request-status codes to localized titles for display, with -1 reserved for an
 * unknown status.
 */
package com.welmenia.media.style.extensions

import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R

/**
 * 请求状态字典
 * 发表-动态投稿类型
 */
enum class ShowStatusText(val value: Int, val title: String) {
    /**
     * Each title is resolved from string resources once, when the enum is first initialized, so a
     * later language change does not update these strings.
     */
    UNKNOWN(-1, R.string.str_apply_state_unknown.toText()),
    UNDER_REVIEW(0, R.string.str_apply_state_review.toText()),
    TO_BE_REPLAYED(1, R.string.str_apply_state_replay.toText()),
    REPLAYED(2, R.string.str_apply_state_replayed.toText()),
    REMOVED_FROM_THE_SHELF(3, R.string.str_apply_state_off_shelf.toText()),
    REJECT(4, R.string.str_apply_state_reject.toText()),
    PROCESSING(5, R.string.str_apply_state_processing.toText()),
    PROCESSED(6, R.string.str_apply_state_processed.toText())
}
