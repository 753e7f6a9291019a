/*
 * Holds a token's exp value, which may be null.
 */
package com.welmenia.media.main.ui.launcher

data class TokenInfo(val exp: Long?)
