/*
 * Supplies a new SimpleDateFormat on each call, rendering times as 14 digits from year down to
 * second.
 */
package com.welmenia.media.style.utils.tracker

import java.text.SimpleDateFormat
import java.util.Locale

internal object StatisticsManagerMDefaultFormatClosure2 :
    () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    }
}
