/*
 * Immutable parameters pairing a required integer type with a userId that may be null.
 */
package com.welmenia.media.center.model

data class ParamCollectionModel(
    val type: Int,
    val userId: String?,
)
