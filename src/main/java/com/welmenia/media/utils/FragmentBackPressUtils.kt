/*
 * Offers a back press to resumed, visible fragments from the last to the first, and stops at the
 * first OnBackClickListener that consumes it. A null or empty list counts as handled.
 */
package com.welmenia.media.utils

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils

/**
 * 备注：Fragment 返回事件帮助类
 *
 */
object FragmentBackPressUtils {
    fun dispatchBackPress(fragments: List<Fragment>?): Boolean {
        if (fragments.isNullOrEmpty()) return true
        // Walking from the end gives the most recently added fragment the first chance.
        var i = fragments.size - 1
        while (i >= 0) {
            val fragment = fragments[i--]
            if (fragment.isResumed && fragment.isVisible) {
                if (fragment.userVisibleHint) {
                    if (fragment is FragmentUtils.OnBackClickListener) {
                        if (fragment.onBackClick()) return true
                    }
                }
            }
        }
        return false
    }
}
