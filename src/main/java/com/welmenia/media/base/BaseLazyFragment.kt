package com.welmenia.media.base

import androidx.annotation.LayoutRes

/** A fragment whose lazyInit() runs once, on its first onResume (when it is first shown). */
abstract class BaseLazyFragment : BaseFragment {

    private var lazyInitDone = false

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    protected abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        if (!lazyInitDone) {
            lazyInitDone = true
            lazyInit()
        }
    }
}
