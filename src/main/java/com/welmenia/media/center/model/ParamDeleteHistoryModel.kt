/*
 * Immutable parameters pairing a required integer contentType with a userId that may be null.
 */
package com.welmenia.media.center.model

data class ParamDeleteHistoryModel(

    val contentType: Int,
    val userId: String?,
)
