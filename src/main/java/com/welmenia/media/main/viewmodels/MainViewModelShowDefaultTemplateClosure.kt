/*
 * No-op callback for places that require a no-argument action.
 */
package com.welmenia.media.main.viewmodels

internal object MainViewModelShowDefaultTemplateClosure : () -> Unit {
    override fun invoke() {
    }
}
