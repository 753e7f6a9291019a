/*
 * Selects the tab at the given index in the activity's navigation controller, passing true as the
 * second argument.
 */
package com.welmenia.media.main.ui.activitys

internal class MainActivityInitViewsClosure5x3(
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index at or past itemCount is ignored.
        if (index < activity.mNavigationController?.itemCount!!) {
            activity.mNavigationController?.setSelect(index, true)
        }
    }
}
