/*
 * Int codes 1–5 for message center categories, such as apply, report and comment.
 */
package com.welmenia.media.global

object MessageCenter {
    const val APPLY = 1
    const val REPORT = 2
    const val COMMENT = 3
    const val OTHER = 4
    const val POST = 5
}
