/*
 * A tab-selection listener that switches the activity's immersion bar mode by the selected tab's
 * content type and sends repeat taps on a tab to the controller.
 */
package com.welmenia.media.main.ui.activitys

import com.welmenia.media.navigation.listener.OnTabItemSelectedListener
import com.welmenia.media.style.model.BottomTabModel

class MainActivityInitViewsClosure5x2 internal constructor(
    private val columns: List<BottomTabModel>,
    private val activity: MainActivity
) : OnTabItemSelectedListener {
    override fun onSelected(index: Int, old: Int) {
        // Only a jumpContentType of "3" passes true, and index must lie within columns.
        if (columns[index].jumpContentType == "3") {
            activity.immersionBar(true)
        } else {
            activity.immersionBar(false)
        }
    }

    override fun onRepeat(index: Int) {
        activity.controller?.onReturnTop()
    }
}
