/*
 * Empty defaults for both tab callbacks, so subclasses override only the ones they need.
 */
package com.welmenia.media.callback

import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener

abstract class SampleOnTabSelectListener : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }
}
