/*
 * Four style choices, one of them marked CUSTOM.
 */
package com.welmenia.media.base

enum class Style {
    Transparent, Dark, Light, CUSTOM
}
