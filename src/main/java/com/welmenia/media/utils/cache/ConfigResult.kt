/*
 * Wraps one cached value so the map can hold any type.
 */
package com.welmenia.media.utils.cache

data class ConfigResult<T>(val result: T)
