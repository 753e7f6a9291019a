/*
 * Pairs a fixed attribute key with a caller-supplied value: each subclass hard-codes one key
 * string.
 */
package com.welmenia.media.style.utils.tracker

/**
 * Private constructor: only these eight subclasses can create instances.
 */
sealed class AttModel private constructor(val key: String, val `val`: String) {
    class Location(param: String) : AttModel("realpos", param)
    class WX(param: String) : AttModel("wx", param)
    class QQ(param: String) : AttModel("qq", param)
    class Weibo(param: String) : AttModel("weibo", param)
    class Head(param: String) : AttModel("head", param)
    class Sex(param: String) : AttModel("sex", param)
    class Nick(param: String) : AttModel("nick", param)
    class Label(param: String) : AttModel("user_label", param)
}
