/*
 * Translates a page code such as "PF12" into its localized center title through string resources;
 * eight codes are known and any unknown code yields an empty string.
 */
package com.welmenia.media.center.extensions

import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText

fun String.getCenterString(): String {
    return when(this){
        "PF12" -> R.string.center_my_focus.toText()
        "PF05" -> R.string.center_my_appeal.toText()
        "PF11" -> R.string.center_integral_home.toText()
        "PF07" -> R.string.center_live_home.toText()
        "PF06" -> R.string.center_code_home.toText()
        "PF08" -> R.string.center_phone_home.toText()
        "PF09" -> R.string.center_help_home.toText()
        "PF10" -> R.string.center_complains.toText()
        else -> {""}
    }
}
