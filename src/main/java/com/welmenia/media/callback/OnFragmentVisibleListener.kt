/*
 * Receives a fragment and whether it became visible (true) or hidden (false).
 */
package com.welmenia.media.callback

import androidx.fragment.app.Fragment

interface OnFragmentVisibleListener {

    fun onVisibleChanged(f: Fragment, visible: Boolean)
}
