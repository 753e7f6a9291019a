/*
 * Binary byte multipliers; GB is 1073741824, which still fits in an Int.
 */
package com.welmenia.media.utils

enum class SizeUnit(val scale: Int) {
    KB(1024), MB(1024 * 1024), GB(1024 * 1024 * 1024)
}
