/*
 * Wraps a single auth code string, which may not be null.
 */
package com.welmenia.media.style.model

data class AuthCodeModel(
        val authCode: String,
)
