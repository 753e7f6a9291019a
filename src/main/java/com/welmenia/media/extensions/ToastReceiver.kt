/*
 * Receiver forms of toast and longToast, where an Int receiver is read as a string resource id.
 */
package com.welmenia.media.extensions

import androidx.annotation.StringRes

fun CharSequence?.toast() = toast(this)

fun @receiver:StringRes Int.toast() = toast(this)

fun CharSequence?.longToast() = longToast(this)

fun @receiver:StringRes Int.longToast() = longToast(this)
