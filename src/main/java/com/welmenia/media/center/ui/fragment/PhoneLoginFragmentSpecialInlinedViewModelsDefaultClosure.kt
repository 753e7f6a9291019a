/*
 * Returns the same fragment that was passed to the constructor, every time it is called.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 用于将Fragment扔给委托属性使用时 给对应的 [ViewModelStoreOwner] 使用
 */
class PhoneLoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
