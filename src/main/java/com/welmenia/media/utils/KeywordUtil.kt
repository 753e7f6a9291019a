/*
 * Builds a SpannableString that colors each case-insensitive match of a keyword, scanning left to
 * right.
 */
package com.welmenia.media.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** Search-result highlighting. */
object KeywordUtil {

    /** text with every occurrence of keyword (ignoring case) in color; null text gives "". */
    fun getColorString(text: String?, keyword: String?, @ColorInt color: Int): CharSequence {
        val spannable = SpannableString(text.orEmpty())
        // Returning early on an empty keyword matters, because indexOf("") would match at every
        // position and end would never move past start.
        if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return spannable
        var start = text.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val end = start + keyword.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes at end, so matches never overlap. For example, "aa" in "aaaa"
            // colors 0–2 and 2–4, and in "aAa" it colors only 0–2.
            start = text.indexOf(keyword, end, ignoreCase = true)
        }
        return spannable
    }
}
