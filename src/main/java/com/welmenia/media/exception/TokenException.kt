package com.welmenia.media.exception

import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toText

/**
 * Token 异常
 * */
object TokenException : RuntimeException(R.string.str_system_token_error.toText())
