package com.welmenia.media.calendar

/**
 * A day of a [CalendarView] with its mark: the scheme text and colour. [toString] gives the key
 * the view looks days up by, yyyyMMdd.
 */
class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var schemeColor = 0
    var scheme: String? = null

    override fun toString(): String = "%04d%02d%02d".format(year, month, day)
}
