/*
 * Int codes 1–3 for the states named living, look-back and advance.
 */
package com.welmenia.media.global

object LookBackStatus {
    const val LIVING = 1
    const val LOOK_BACK = 2
    const val ADVANCE = 3
}
