/*
 * Turns integer type codes into display resources for the points mall: icons, action button
 * labels, highlighted task descriptions and labels for where points came from, plus string keys
 * for parameters and events. The maps and functions share the same codes but cover different sets,
 * so a type found in one may be missing from another. For an unknown code the maps give null and
 * the functions give an empty string.
 */
package com.welmenia.media.mall

import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText

const val PRAM_PAY_INTEGRAL = "pram_pay_integral"

const val PRAM_PAY_STATE = "pram_pay_state"

const val EVENT_CHOISE_ADDRESS = "choise_address"

const val EVENT_CANCEL_ORDER = "cancel_order"

const val EVENT_SIGN_IN_SUCCESS = "sign_in_success"

const val CURRENT_INTEGRAL = "current_integral"

// Task type -> icon resource
val iconMap = mapOf(
        1 to R.mipmap.icon_mall_register,
        2 to R.mipmap.icon_mall_message,
        3 to R.mipmap.icon_mall_share,
        4 to R.mipmap.icon_mall_code,
        5 to R.mipmap.icon_mall_user_add,
        6 to R.mipmap.icon_mall_like,
        7 to R.mipmap.icon_mall_read,
        12 to R.mipmap.icon_mall_inquire,
        13 to R.mipmap.icon_mall_event,
        14 to R.mipmap.icon_mall_post
)

// Task type -> action button text
val introMap = mapOf(
        1 to toText(R.string.mall_to_sign),
        2 to toText(R.string.mall_to_comment),
        3 to toText(R.string.mall_to_share),
        4 to toText(R.string.mall_to_trans),
        5 to toText(R.string.mall_to_invite),
        6 to toText(R.string.mall_to_dianzan),
        7 to toText(R.string.mall_to_read)
)

/**
 * Kotlin already compiles the top-level property iconMap to a JVM getter named getIconMap, so this
 * function would clash with it without the JvmName; Java callers reach it as iconMapOf. It returns
 * the same map instance, which covers types 1 to 7 and 12 to 14.
 */
@JvmName("iconMapOf")
fun getIconMap(): Map<Int, Int> {
    return iconMap
}

/**
 * Renamed for the same reason as iconMapOf. The labels cover only types 1 to 7, and toText
 * resolved them once, when the file's top-level properties were initialized, so they do not follow
 * later resource changes.
 */
@JvmName("introMapOf")
fun getIntroMap(): Map<Int, String> {
    return introMap
}

// Task description with the earned points highlighted; the cap is integral * mostIntegral
fun descMap(type: Int, integral: Int, mostIntegral: Int): CharSequence = when (type) {
    // Each branch appends a label, then the amount, then sets a color; SpanUtils'
    // setForegroundColor styles only the piece appended just before it, so only the "+N" parts
    // turn red. Types 1 and 5 show a single amount with no cap.
    1 -> SpanUtils().append(toText(R.string.mall_daily_sign))
            .append("+$integral")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    // Example: integral 5 and mostIntegral 3 give a red "+5", then the cap label, then a red
    // "+15". The product is Int arithmetic, so it wraps past the Int range.
    2 -> SpanUtils().append(toText(R.string.mall_comments))
            .append("+$integral")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    3 -> SpanUtils().append(toText(R.string.mall_trans_content))
            .append("+$integral")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    4 -> SpanUtils().append(toText(R.string.mall_share_success))
            .append("+$integral")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    5 -> SpanUtils().append(toText(R.string.mall_new_user))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    6 -> SpanUtils().append(toText(R.string.mall_daily_dianzan))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    7 -> SpanUtils().append(toText(R.string.mall_daily_read_news))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    12 -> SpanUtils().append(toText(R.string.mall_daily_publish_apply))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    13 -> SpanUtils().append(toText(R.string.mall_daily_publish_report))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    // Types not listed here, including 8 to 11, get an empty CharSequence rather than null.
    14 -> SpanUtils().append(toText(R.string.mall_daily_publish_social))
            .append("+${integral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_scores_higest))
            .append("+${integral * mostIntegral}")
            .setForegroundColor(toColorInt(R.color.color_E03131))
            .append(toText(R.string.mall_score))
            .create()
    else -> ""
}

/**
 * Labels the source of a points record. Unlike the task maps, it also covers types 8 to 11, which
 * have no icon, button text or description in this file; any other code gives "".
 */
fun getIntegralSource(type: Int) = when (type) {
    1 -> toText(R.string.mall_sign_in)
    2 -> toText(R.string.mall_release_comment)
    3 -> toText(R.string.mall_share)
    4 -> toText(R.string.mall_code_share)
    5 -> toText(R.string.mall_new_user_register)
    6 -> toText(R.string.mall__dianzan)
    7 -> toText(R.string.mall_read_news)
    8 -> toText(R.string.mall_exchange_goods)
    9 -> toText(R.string.mall_register)
    10 -> toText(R.string.mall_exchange_cancel)
    11 -> toText(R.string.mall_participate)
    12 -> toText(R.string.mall_apply)
    13 -> toText(R.string.mall_report)
    14 -> toText(R.string.mall_social)
    else -> ""
}
