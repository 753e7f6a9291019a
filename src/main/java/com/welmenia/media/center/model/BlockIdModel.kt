/*
 * Pairs a required type with an optional userId.
 */
package com.welmenia.media.center.model

data class BlockIdModel(
    val type: String,
    val userId: String?
)
