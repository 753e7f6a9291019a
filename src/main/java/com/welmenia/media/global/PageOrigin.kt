/*
 * Two Int codes for a page origin: navigation is 1 and column is 2.
 */
package com.welmenia.media.global

object PageOrigin {
    const val NAVIGATION = 1

    const val COLUMN = 2
}
