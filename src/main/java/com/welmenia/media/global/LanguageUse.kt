package com.welmenia.media.global

/** The language the title bar switch turns the app to. */
enum class LanguageUse {
    TO_CHINESE,
    TO_TIBETAN
}
