// Replacement for drake Net's request tag of the asked result type.
package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
