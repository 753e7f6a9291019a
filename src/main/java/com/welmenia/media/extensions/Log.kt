/*
 * String extensions that log at debug or error level through LogUtils, only in debuggable builds
 * and only when enable is true, tagged SRMTPT by default.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 默认Log Tag
 */
private const val TAG = "SRMTPT"

fun String.debug(tag: String = TAG, enable: Boolean = true) {
    if (AppUtils.isAppDebug() && enable) {
        LogUtils.dTag(tag, this)
    }
}

fun String?.error(tag: String = TAG, enable: Boolean = true) {
    if (AppUtils.isAppDebug() && enable) {
        LogUtils.eTag(tag, this)
    }
}
