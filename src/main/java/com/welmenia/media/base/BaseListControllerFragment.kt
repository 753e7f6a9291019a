/*
 * While resumed, this BaseLazyFragment makes itself the host activity's list controller and clears
 * that slot on pause. Hosts that are not an IListContainer are left untouched.
 */
package com.welmenia.media.base

import androidx.annotation.LayoutRes

import com.welmenia.media.callback.IListContainer
import com.welmenia.media.callback.IListController

abstract class BaseListControllerFragment : BaseLazyFragment, IListController {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onResume() {
        super.onResume()
        val controller = requireActivity() as? IListContainer
        if (controller?.controller != this) {
            (requireActivity() as? IListContainer)?.controller = this
        }
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as? IListContainer)?.controller = null
    }
}
