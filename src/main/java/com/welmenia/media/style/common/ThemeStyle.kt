/*
 * Two theme choices, light and dark, as enum constants.
 */
package com.welmenia.media.style.common

enum class ThemeStyle {
    LIGHT, DARK
}
