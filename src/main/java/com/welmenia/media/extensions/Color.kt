package com.welmenia.media.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils

/**
 * 设置颜色透明度，比如：Color.BLACK.applyAlpha(0.8f) 返回 #CC000000
 *
 * @receiver Int
 * @param alpha 透明度（0-1）
 * @return Int
 */
fun @receiver:ColorInt Int.applyAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, alpha)

/**
 * 根据资源id获取颜色
 * @receiver Int 资源id
 * @return Int 色值
 */
fun @receiver:ColorRes Int.toColorInt(): Int {
    // The application context is used, so theme-dependent color attributes are not resolved
    // against an activity theme.
    return ContextCompat.getColor(applicationContext(), this)
}

/**
 * 根据字符串颜色获取色值 e.g. #333333
 * @receiver String?
 * @return Int? 获取失败返回为null
 */
fun String?.toStringColorInt(): Int? {
    // A null or empty string returns null without calling the parser.
    if (isNullOrEmpty()) return null
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}
