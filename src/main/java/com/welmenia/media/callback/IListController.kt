/*
 * Declares a single callback, onReturnTop, with no arguments or result.
 */
package com.welmenia.media.callback

interface IListController {

    fun onReturnTop()
}
