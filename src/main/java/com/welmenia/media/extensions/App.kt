package com.welmenia.media.extensions

import com.blankj.utilcode.util.AppUtils

/** Fingerprints of the app's signing certificate (the first one), or "" when there is none. */
fun getAppMD5(): String = AppUtils.getAppSignaturesMD5().firstOrNull().orEmpty()

fun getAppSHA1(): String = AppUtils.getAppSignaturesSHA1().firstOrNull().orEmpty()

fun getAppSHA256(): String = AppUtils.getAppSignaturesSHA256().firstOrNull().orEmpty()
