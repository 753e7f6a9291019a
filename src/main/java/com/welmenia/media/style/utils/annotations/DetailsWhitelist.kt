package com.welmenia.media.style.utils.annotations

/**
 * 跳过详情判断
 */
@Deprecated("")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DetailsWhitelist
