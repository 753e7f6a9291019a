package com.welmenia.media.extensions

import com.blankj.utilcode.util.RegexUtils
import java.net.URLEncoder

fun emptyString() = ""

fun String?.base64Encode(): String? = base64()

/** Percent-encodes the non-ASCII text (e.g. Chinese) of a URL or path, leaving its ASCII as it is. */
fun String.urlEncode(): String = Regex("[^\\x00-\\x7F]+").replace(this) { URLEncoder.encode(it.value, "UTF-8") }

fun String?.isUrl(): Boolean = RegexUtils.isURL(this)

/** The first length characters followed by "…" when the text is longer. */
fun String?.substringEllipsizeEnd(length: Int): String? =
    if (this != null && this.length > length) take(length) + "…" else this

/** A play position in milliseconds as mm:ss, or H:mm:ss from one hour on. */
fun Long.formatTimeString(): String {
    val seconds = this / 1000
    val (hours, minutes, rest) = Triple(seconds / 3600, seconds / 60 % 60, seconds % 60)
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, rest) else "%02d:%02d".format(minutes, rest)
}
