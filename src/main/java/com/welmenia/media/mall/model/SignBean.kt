/*
 * Mutable data holder pairing a nullable number string with an editable list of signDays integers.
 */
package com.welmenia.media.mall.model

data class SignBean(var number:String?,var signDays:MutableList<Int>)
