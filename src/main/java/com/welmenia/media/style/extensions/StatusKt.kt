/*
 * Maps a numeric review status to the look of a status label and decides which actions that status
 * allows. handleStatusColor sets visibility first, then picks the text and colour of the matching
 * ShowStatusText entry. It hides the label for UNKNOWN or any unmatched value. The two predicates
 * compare against the same status values.
 */
package com.welmenia.media.style.extensions

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

fun AppCompatTextView.handleStatusColor(isVisibleStatus: Boolean, value: Int?, department: String?) {
    // Visibility is decided before the when, so a later branch can only hide the label. With
    // isVisibleStatus false, text and colour are still set but stay hidden.
    visibility = if (value != null && isVisibleStatus) {
        View.VISIBLE
    } else View.GONE

    when {
        value == ShowStatusText.UNKNOWN.value -> {
            visibility = View.GONE
        }
        value == ShowStatusText.UNDER_REVIEW.value -> {
            setTextColor(SkinTheme.colorPrimary())
            text = ShowStatusText.UNDER_REVIEW.title
        }
        value == ShowStatusText.TO_BE_REPLAYED.value -> {
            setTextColor(toColorInt(R.color.color_E07B0E))
            text = ShowStatusText.TO_BE_REPLAYED.title
        }
        value == ShowStatusText.REPLAYED.value -> {
            setTextColor(toColorInt(R.color.app_main_text_color_60))
            text = ShowStatusText.REPLAYED.title
        }
        value == ShowStatusText.REMOVED_FROM_THE_SHELF.value -> {
            setTextColor(toColorInt(R.color.color_E03131))
            text = ShowStatusText.REMOVED_FROM_THE_SHELF.title
        }
        value == ShowStatusText.REJECT.value -> {
            setTextColor(toColorInt(R.color.color_E03131))
            text = ShowStatusText.REJECT.title
        }
        value == ShowStatusText.PROCESSING.value -> {
            setTextColor(toColorInt(R.color.app_def_second_color))
            text = ShowStatusText.PROCESSING.title
        }
        value == ShowStatusText.PROCESSED.value -> {
            setTextColor(toColorInt(R.color.app_main_text_color_60))
            // A non-empty department is prefixed, e.g. department "News" gives "News - " followed
            // by the processed title.
            text = if (department.isNullOrEmpty()) ShowStatusText.PROCESSED.title else department + " - " + ShowStatusText.PROCESSED.title
        }
        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * 判断审核状态能否查看详情
 *
 * @param value 审核状态
 */
fun canSeeDetailOrOperate(
    value: Int?,
    isMine: Boolean = false
): Boolean {
    var status = true
    // Only the user's own items are restricted. With isMine false the result is always true; for
    // the user's own item, a REJECT value, for instance, gives false.
    if (isMine) {
        status = (value != ShowStatusText.UNDER_REVIEW.value
                && value != ShowStatusText.REMOVED_FROM_THE_SHELF.value
                && value != ShowStatusText.REJECT.value)
    }
    return status
}

/**
 * 我的爆料是否能点赞
 */
fun myApplyCanThumbUp(value: Int?): Boolean {
    // Unlike canSeeDetailOrOperate, REMOVED_FROM_THE_SHELF still allows a thumbs-up here.
    return value != ShowStatusText.UNDER_REVIEW.value
            && value != ShowStatusText.REJECT.value
}
