/*
 * Picks a tinted weather icon for a condition string and decides whether the current local time
 * counts as daytime. getWeatherIcon maps each listed condition name to its own mipmap, falls back
 * to weather_nothing, then tints the result by theme. isDay reads the clock in one of two ways
 * depending on the device's 24-hour setting, but both branches give the same daytime hours.
 */
package com.welmenia.media.style.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.R
import java.util.Calendar

object WeatherUtils {
    /**
     * weather must match a listed label exactly, with no trimming, so null, an empty string or any
     * unlisted text gets weather_nothing.
     */
    fun getWeatherIcon(isDark: Boolean, weather: String? = null): Drawable? {
        val drawable = when (weather) {
            "晴" -> toDrawable(R.mipmap.weather_a0)
            "多云" -> toDrawable(R.mipmap.weather_a1)
            "阴" -> toDrawable(R.mipmap.weather_a2)
            "阵雨" -> toDrawable(R.mipmap.weather_a3)
            "雷阵雨" -> toDrawable(R.mipmap.weather_a4)
            "雷阵雨并伴有冰雹" -> toDrawable(R.mipmap.weather_a5)
            "雨夹雪" -> toDrawable(R.mipmap.weather_a6)
            "小雨" -> toDrawable(R.mipmap.weather_a7)
            "中雨" -> toDrawable(R.mipmap.weather_a8)
            "大雨" -> toDrawable(R.mipmap.weather_a9)
            "暴雨" -> toDrawable(R.mipmap.weather_a10)
            "大暴雨" -> toDrawable(R.mipmap.weather_a11)
            "特大暴雨" -> toDrawable(R.mipmap.weather_a12)
            "阵雪" -> toDrawable(R.mipmap.weather_a13)
            "小雪" -> toDrawable(R.mipmap.weather_a14)
            "中雪" -> toDrawable(R.mipmap.weather_a15)
            "大雪" -> toDrawable(R.mipmap.weather_a16)
            "暴雪" -> toDrawable(R.mipmap.weather_a17)
            "雾" -> toDrawable(R.mipmap.weather_a18)
            "冻雨" -> toDrawable(R.mipmap.weather_a19)
            "沙尘暴" -> toDrawable(R.mipmap.weather_a20)
            "小雨-中雨" -> toDrawable(R.mipmap.weather_a21)
            "中雨-大雨" -> toDrawable(R.mipmap.weather_a22)
            "大雨-暴雨" -> toDrawable(R.mipmap.weather_a23)
            "暴雨-大暴雨" -> toDrawable(R.mipmap.weather_a24)
            "大暴雨-特大暴雨" -> toDrawable(R.mipmap.weather_a25)
            "小雪-中雪" -> toDrawable(R.mipmap.weather_a26)
            "中雪-大雪" -> toDrawable(R.mipmap.weather_a27)
            "大雪-暴雪" -> toDrawable(R.mipmap.weather_a28)
            "浮尘" -> toDrawable(R.mipmap.weather_a29)
            "扬沙" -> toDrawable(R.mipmap.weather_a30)
            "强沙尘暴" -> toDrawable(R.mipmap.weather_a31)
            "飑" -> toDrawable(R.mipmap.weather_a32)
            "龙卷风" -> toDrawable(R.mipmap.weather_a33)
            "弱高吹雪" -> toDrawable(R.mipmap.weather_a34)
            "轻霾" -> toDrawable(R.mipmap.weather_a35)
            "霾" -> toDrawable(R.mipmap.weather_a36)
            else -> toDrawable(R.mipmap.weather_nothing)
        }

        // The tint is applied to whatever toDrawable returned: #333333 when isDark, #FFFFFF
        // otherwise. A null drawable is returned as null.
        if (isDark) {
            drawable?.setTint(Color.parseColor("#333333"))
        } else {
            drawable?.setTint(Color.parseColor("#FFFFFF"))
        }
        return drawable
    }


    /**
     * Day means 06:00 through 17:59 local time in either branch.
     */
    fun isDay(): Boolean {

        val rst = if (get24HourMode()) {
            val cal = Calendar.getInstance()
            val hour = cal[Calendar.HOUR_OF_DAY]
            // The range is inclusive, so 17:59 is day and 18:00 is not.
            hour in 6..17
        } else {
            val cal = Calendar.getInstance()
            // HOUR runs 0 to 11, and noon and midnight both read 0.
            val hour = cal[Calendar.HOUR]
            val amPm = cal[Calendar.AM_PM]

            // AM hours 6 to 11 cover 06:00-11:59, and PM hours 0 to 5 cover 12:00-17:59. At 17:30
            // AM_PM is PM and HOUR is 5, so it is day; at 00:30 it is AM with HOUR 0, so it is
            // night.
            if (amPm == Calendar.AM) {
                hour >= 6
            } else {
                hour < 6
            }

        }
        return rst
    }

    /**
     * Reads the device's 24-hour display setting through the application context from
     * Utils.getApp, so no caller context is needed.
     */
    private fun get24HourMode(): Boolean {
        return android.text.format.DateFormat.is24HourFormat(Utils.getApp().applicationContext)
    }
}
