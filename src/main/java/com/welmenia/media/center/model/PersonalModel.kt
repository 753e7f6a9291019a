/*
 * Immutable value type with seven non-nullable fields, so every field must be supplied at
 * construction.
 */
package com.welmenia.media.center.model

data class PersonalModel(
    val id: String,
    val code: String,
    val name: String,
    val status: Int,
    val answer: String,
    val question: String,
    val sort: Int,
)
