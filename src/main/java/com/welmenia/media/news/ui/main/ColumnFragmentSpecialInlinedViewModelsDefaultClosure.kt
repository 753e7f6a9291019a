/*
 * Returns the wrapped fragment on every call, giving a zero-argument supplier of that fragment.
 */
package com.welmenia.media.news.ui.main

import androidx.fragment.app.Fragment

class ColumnFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
