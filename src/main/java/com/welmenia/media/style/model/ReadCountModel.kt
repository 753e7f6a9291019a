/*
 * Immutable wrapper around a single current read count value.
 */
package com.welmenia.media.style.model

data class ReadCountModel(val currentNum: Int)
