/*
 * Swallows every error, so nothing runs when the request fails.
 */
package com.welmenia.media.style.api

internal object TenantByAreaCodeErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Nothing to do
    }

}
