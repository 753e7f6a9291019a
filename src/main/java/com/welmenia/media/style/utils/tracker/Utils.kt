/*
 * Helpers for tracking payloads: jsonObjectOf packs key-value pairs into a JSONObject, and
 * when-based tables turn content, jump, share and publish codes into the values the events report,
 * each with a fallback for unknown input.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.welmenia.media.style.R
import org.json.JSONException
import org.json.JSONObject

fun getActivityTitle(activity: Activity): String {
    return activity.intent.getStringExtra("jumpTitle").takeUnless { it.isNullOrEmpty() } ?: run {
        if (activity.localClassName == ActivityUtils.getLauncherActivity()) {
            StringUtils.getString(R.string.str_title_launch)
        } else {
            activity.title.toString()
        }
    }
}

@Throws(JSONException::class)
fun jsonObjectOf(vararg pairs: Pair<String, Any?>) = JSONObject().apply {
    pairs.forEach {
        val key = it.first
        when (val value = it.second) {
            null -> put(key, null)
            is Int -> put(key, value)
            is Long -> put(key, value)
            is Double -> put(key, value)
            is Boolean -> put(key, value)
            else -> put(key, value)
        }
    }
}

/**
 * 内容类型转换成埋点类型
 */
fun Int?.contentType2TrackerType() = when (this) {
    // Null or unlisted codes fall to 12, and some codes share a result, such as 1 and 30 both
    // giving 5.
    2 -> 0
    15 -> 1
    3 -> 2
    28 -> 3
    29 -> 4
    1, 30 -> 5
    5 -> 6
    4 -> 7
    1000, 1001 -> 8
    23 -> 9
    31 -> 10
    9 -> 11
    else -> 12
}

/**
 * 跳转类型和内容类型转换成埋点类型
 */
val jumpContentType2TrackerType = { htmlType: String?, carType: String? ->
    when (htmlType) {
        "2" -> {
            // carType codes form their own table: "29" gives 10 here, while content type 29 gives
            // 4 above; an htmlType other than "2" or "3" yields 12.
            when (carType) {
                "1" -> 5
                "2" -> 0
                "3" -> 2
                "4" -> 5
                "5" -> 12
                "15" -> 1
                "23" -> 9
                "25" -> 7
                "26" -> 6
                "29" -> 10
                else -> 12
            }
        }

        "3" -> {
            if (carType == "4") 3 else 12
        }

        else -> {
            12
        }
    }
}

/**
 * Returns the same lambda instance; Java callers see it as jumpContentType2TrackerTypeOf.
 */
@JvmName("jumpContentType2TrackerTypeOf")
fun getJumpContentType2TrackerType(): (String?, String?) -> Int{
    return jumpContentType2TrackerType
}

/**
 * 分享类型转换成埋点类型
 */
fun String?.shareType2TrackerType() = when (this) {
    Wechat.NAME -> "1";
    QQ.NAME -> "2"
    WechatMoments.NAME -> "3"
    SinaWeibo.NAME -> "4"
    else -> ""
}

/**
 * 页面类型转换成埋点上报文字
 */
fun Int?.contentType2PageType() = when (this) {
    2 -> "视频详情页"
    3 -> "直播详情页"
    15 -> "专题详情页"
    1, 30 -> "新闻详情页"
    5 -> "爆料详情页"
    4 -> "问政详情页"
    1001 -> "商品详情页"
    1000 -> "积分商城"
    23 -> "微头条详情页"
    31 -> "社交详情页"
    21 -> "评论详情页"
    22 -> "融媒号详情页"
    else -> ""
}

/**
 * 发布类型转换成内容类型
 */
fun Int.publishType2ContentType() = when (this) {
    // Results feed contentType2TrackerType: 1, 2, 3 become 4, 5, 31 and then 7, 6, 10; any other
    // value gives 0, which maps to 12.
    1 -> 4
    2 -> 5
    3 -> 31
    else -> 0
}

/**
 * 发布类型转换成埋点上报文字
 */
fun Int.publishType2TrackerType() = when (this) {
    1 -> "问政"
    2 -> "爆料"
    3 -> "社交"
    else -> ""
}
