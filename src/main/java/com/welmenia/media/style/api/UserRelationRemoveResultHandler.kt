/*
 * Ignores the String result and just runs the callback.
 */
package com.welmenia.media.style.api

internal class UserRelationRemoveResultHandler(private val action: () -> Unit): (String) -> Unit {

    override fun invoke(it: String) {
        action.invoke()
    }
}
