/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.welmenia.media.main.viewmodels

internal object MainViewModelGetStaticBottomTabClosure : () -> Unit {

  override fun invoke() = Unit

}
