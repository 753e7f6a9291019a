package com.welmenia.media.style.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Display forms of the server's times ("yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" for a day). A time
 * that does not parse is shown as it came.
 */
object TimeFormatUtils {
    private const val SERVER_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val SERVER_DAY = "yyyy-MM-dd"

    private fun parse(time: String?, pattern: String): Date? =
        time?.let { runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(it) }.getOrNull() }

    private fun Date.print(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

    /** Today's times as "HH:mm", this year's as "MM-dd HH:mm", older ones as the day. */
    fun format(time: String?): String? {
        val date = parse(time, SERVER_TIME) ?: return time
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { this.time = date }
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> date.print(SERVER_DAY)
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> date.print("HH:mm")
            else -> date.print("MM-dd HH:mm")
        }
    }

    /** The day only. */
    fun format2(time: String?): String? = parse(time, SERVER_TIME)?.print(SERVER_DAY) ?: time

    /** Day and minute, in digits only. */
    fun format3(time: String?): String? = parse(time, SERVER_TIME)?.print("yyyy-MM-dd HH:mm") ?: time

    /** A day of the replay list as "MM-dd". */
    fun formatLockBackTime(date: String?): String? = parse(date, SERVER_DAY)?.print("MM-dd") ?: date

    /** The weekday of a day, in the current language. */
    fun getWeek(date: String?): String? = parse(date, SERVER_DAY)?.print("EEEE") ?: date
}
