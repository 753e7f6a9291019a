/*
 * Marker annotation for classes, kept at runtime, with no members.
 */
package com.welmenia.media.style.utils.tracker.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ColumnWhitelist
