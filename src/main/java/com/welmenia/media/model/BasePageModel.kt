/*
 * One page of nullable records plus current page and total page count.
 */
package com.welmenia.media.model

data class BasePageModel<T>(val records: List<T>?, val current: Int, val pages: Int)
