package com.welmenia.media.style.utils.annotations

/**
 * 跳过 pageType 判断
 */
@Deprecated("")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageTypeWhitelist
