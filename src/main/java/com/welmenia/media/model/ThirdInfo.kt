/*
 * Mutable Parcelable pair of strings whose isBindStatus property reads and writes isBind as a
 * boolean.
 */
package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 第三方信息
 */
@Parcelize
data class ThirdInfo(var openType: String?, var isBind: String?
) : Parcelable {

    /**
     * Body property with no backing field, so only isBind is parcelled; it reads true only for
     * "1", and null or any other value reads false.
     */
    var isBindStatus: Boolean
        get() = isBind == "1"
        // writes back only "1" or "0"
        set(status) {
            this.isBind = if (status) "1" else "0"
        }

}
