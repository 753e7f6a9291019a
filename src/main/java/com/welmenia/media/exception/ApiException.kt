/*
 * An open, unchecked exception with an optional message, so callers need not declare it.
 */
package com.welmenia.media.exception

open class ApiException(message: String?) : RuntimeException(message)
