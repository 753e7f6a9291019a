/*
 * JSON conversion through GsonUtils using the reified type T.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException

inline fun <reified T : Any> T.toJson(): String = GsonUtils.toJson(this, T::class.java)

/**
 * Only malformed JSON yields null; other exceptions propagate.
 */
inline fun <reified T : Any> String.fromJson(): T? = try {
    GsonUtils.fromJson(this, T::class.java)
} catch (e: JsonSyntaxException) {
    null
}
