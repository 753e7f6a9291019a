package com.welmenia.media.extensions

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

/** Short toast; a null or empty message shows nothing. */
fun toast(message: CharSequence?) {
    if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
}

fun toast(@StringRes id: Int) = toast(toText(id))

/** Long toast; a null or empty message shows nothing. */
fun longToast(message: CharSequence?) {
    if (!message.isNullOrEmpty()) ToastUtils.showLong(message)
}

fun longToast(@StringRes id: Int) = longToast(toText(id))
