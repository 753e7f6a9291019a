/*
 * Wraps a single mutable integer flag, isClient, in a data class.
 */
package com.welmenia.media.style.model

data class IsClientModel(var isClient: Int) {
}
