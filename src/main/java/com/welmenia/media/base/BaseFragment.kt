/*
 * Base for fragments that inject router parameters and then run a subclass init once the view
 * exists. It reports visibility to an optional listener on resume and pause.
 */
package com.welmenia.media.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.internal.AppFragment
import com.therouter.TheRouter

abstract class BaseFragment : AppFragment, FragmentUtils.OnBackClickListener {

    /**
     * When this is null, no visibility changes are reported.
     */
    var mOnVisibleChangedListener: OnFragmentVisibleListener? = null

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before init, so subclass setup can read the injected fields.
        TheRouter.inject(this)
        init()
    }

    protected abstract fun init()

    override fun onResume() {
        super.onResume()
        if (mOnVisibleChangedListener != null && isResumed) {
            mOnVisibleChangedListener?.onVisibleChanged(this, true)
        }
    }

    override fun onPause() {
        super.onPause()
        mOnVisibleChangedListener?.let {
            mOnVisibleChangedListener?.onVisibleChanged(this, false)
        }
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    override fun onBackClick() = true
}
