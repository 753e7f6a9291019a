/*
 * Immutable parameters whose answer, question and sort all default to null, so callers may omit
 * any.
 */
package com.welmenia.media.center.model

data class ParamHelpCenterModel(
    val answer: String? = null,
    val question: String? = null,
    val sort: Int? = null
)
