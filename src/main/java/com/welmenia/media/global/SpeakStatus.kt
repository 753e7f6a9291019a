/*
 * Int codes for a speaking state, starting at 0 for preparing.
 */
package com.welmenia.media.global

object SpeakStatus {
    const val PREPARING = 0
    const val SPEAKING = 1
    const val PAUSED = 2
}
