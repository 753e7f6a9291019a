/*
 * Dials the clicked text only when it matches a telephone or simple mobile pattern; the position
 * argument is not read.
 */
package com.welmenia.media.center.ui.fragment

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils

internal object CenterFragmentClickItemClosure6x4 : (String, Int) -> Unit {
    override fun invoke(text: String, position: Int) {
        if (RegexUtils.isTel(text) || RegexUtils.isMobileSimple(text))
            PhoneUtils.dial(text)
    }
}
