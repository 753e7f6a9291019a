package com.welmenia.media.exception

import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toText

/**
 * 黑名单异常
 */
object BlacklistException : RuntimeException(R.string.str_system_black.toText())
