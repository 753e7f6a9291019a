/*
 * Extension helpers for list items bind a metadata row, turn raw count and time strings into
 * display text, show live-status and duration badges, and wire video auto-play into a
 * RecyclerView. The formatters are shared: bind uses formatTime, formatRead and
 * formatNumberNewsList, viewHot uses formatNumber, and viewVideoLeading uses formatVideoTime. Both
 * badge binders report the badge's root width through a callback. They report it after layout via
 * post when the badge is shown, and report 0 at once when it is hidden. autoPlay feeds one
 * ScrollCalculatorHelper from both a one-time layout listener and a scroll listener.
 */
package com.welmenia.media.style.extensions

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem17Binding
import com.welmenia.media.style.databinding.AppCommonItem18Binding
import com.welmenia.media.style.databinding.AppCommonItemInclude1Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.TimeFormatUtils
import com.welmenia.media.style.widget.gsyvideo.helper.ScrollCalculatorHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * AppCommonItemInclude1 的通用支持
 */
fun AppCommonItemInclude1Binding.bind(item: DataListModel, styleModel: ComponentStyleModel.PropValueModel) = run {
    tvTop.setTextColor(SkinTheme.colorPrimary())

    val isTopVisible = item.isTop()
    tvTop.isVisible = isTopVisible
    tvAd.isVisible = item.isAdvertisement
    // Each metadata label is shown only when its style flag is on, its value is non-empty and the
    // item is not an advertisement; the top and ad labels ignore the style flags.
    val publishTime = styleModel.showPublishTime && !item.publishTime.isNullOrEmpty() && !item.isAdvertisement
    tvTime.isVisible = publishTime
    val author = styleModel.showAuthor && !item.author.isNullOrEmpty() && !item.isAdvertisement
    tvAuthor.isVisible = author
    val pageViews = styleModel.showPageViews && !item.pageViewsCount.isNullOrEmpty() && !item.isAdvertisement
    tvRead.isVisible = pageViews
    val likes = styleModel.showLikes && !item.likesCount.isNullOrEmpty() && !item.isAdvertisement
    tvDoup.isVisible = likes
    val comments = styleModel.showComments && !item.commentsCount.isNullOrEmpty() && !item.isAdvertisement
    tvComment.isVisible = comments
    val share = styleModel.showShare && !item.shareCount.isNullOrEmpty() && !item.isAdvertisement
    tvShare.isVisible = share

    // This must run after every visibility assignment above, so the whole row collapses exactly
    // when no label survived.
    val visible = listOf(tvTop, tvAd, tvTime, tvAuthor, tvRead, tvDoup, tvComment, tvShare).all { it.isGone }
    root.isGone = visible

    // Texts are assigned even to hidden labels, so a later visibility change shows current values.
    tvTime.text = item.publishTime?.formatTime()
    tvAuthor.text = item.author
    tvRead.text = item.pageViewsCount.formatRead()
    tvDoup.text = item.likesCount?.formatNumberNewsList() + R.string.txt_thumbs_up.toText()
    tvComment.text = item.commentsCount?.formatNumberNewsList() + R.string.txt_comment.toText()
    tvShare.text = item.shareCount?.formatNumberNewsList() + R.string.txt_share.toText()
}

/**
 * 發佈時間格式化
 */
fun String?.formatTime(): String? = when {
    isNullOrEmpty() -> null
    // The sample-date flag wins over the language check, so format3 is used only when that flag is
    // off.
    GlobalConfig.instance.isUseSampleDate -> TimeFormatUtils.format2(this)
    LanguageHelper.isBOLanguage() -> TimeFormatUtils.format3(this)
    else -> TimeFormatUtils.format(this)
}


/**
 * 閱讀量格式化：
 *  空值或小於等於0，顯示無閱讀
 *  多於10,000而少於1,000,000，以萬為單位並保留一位小數（捨去）
 *  等於或多於1,000,000，顯示固定文案
 *  藏語時文案置於數值之前，其餘語言置於數值之後
 */
fun String?.formatRead(): String {
    if (isNullOrEmpty()) return R.string.txt_no_reading.toText()

    // A non-numeric string throws NumberFormatException here, because only null and empty are
    // filtered above.
    val value = this.toLong()
    val prefix = R.string.txt_reading.toText()
    val suffix = R.string.txt_million_reading.toText()

    return when {
        // Exactly 1,000,000 and anything above it get two different fixed texts, and no number
        // appears in either.
        value > 1000000L -> R.string.txt_1_million_more_reading.toText()
        value == 1000000L -> R.string.txt_1_million_reading.toText()
        value > 10000L -> {
            // ROUND_DOWN truncates, so 123456 becomes 12.3456 and shows as 12.3. Exactly 10000
            // fails this test and falls to the plain branch as "10000" with the reading label.
            val num = BigDecimal(value / 10000.0).setScale(1, BigDecimal.ROUND_DOWN)
            when {
                // In Tibetan the unit label goes before the number; in every other language it
                // goes after.
                LanguageHelper.isBOLanguage() -> "$suffix$num"
                else -> "$num$suffix"
            }
        }
        value > 0L -> {
            when {
                LanguageHelper.isBOLanguage() -> "$prefix$value"
                else -> "$value$prefix"
            }
        }
        else -> R.string.txt_no_reading.toText()
    }
}

/**
 * 將秒數格式化為 mm:ss 或 HH:mm:ss，已含冒號時原樣返回
 */
fun String?.formatVideoTime(): String {
    // A value that already contains a colon is treated as formatted and returned unchanged.
    if (this?.contains(":") == true) {
        return this ?: ""
    }
    // Fractions are truncated and non-numeric text becomes 0. For example, "90.7" gives 90 and
    // shows "01:30", and 3725 shows "01:02:05".
    val second = this?.toFloatOrNull()?.toLong() ?: 0
    return when {
        second <= 0 -> "00:00"
        second < 60 -> "00:%02d".format(Locale.getDefault(), second % 60)
        second < 3600 -> "%02d:%02d".format(Locale.getDefault(), second / 60, second % 60)
        else -> "%02d:%02d:%02d".format(Locale.getDefault(), second / 3600, second % 3600 / 60, second % 60)
    }
}

/**
 * True only for numeric text greater than zero; null or non-numeric gives false.
 */
fun String?.isViewVideoTime() = (this?.toFloatOrNull() ?: 0f) > 0f

fun String?.isKingKongTimeEnable(): Boolean {
    // Any non-integer part, including the single empty part from "", makes result null. For
    // example, "00:01:30" sums to 31 and gives true, while "00:00" gives false.
    val result = this?.split(":")?.takeUnless { it.any { it.toIntOrNull() == null } }
    return when {
        result.isNullOrEmpty() -> false
        result.map { it.toInt() }.sum() > 0 -> true
        else -> false
    }
}

/**
 * The three accepted statuses map to the forecast, on-air and look-back branches in viewHot.
 */
fun String?.isLive() = this == "1" || this == "2" || this == "3"

/**
 * Three presets of formatNumber: news lists use localized units and show "0" for empty, handles
 * use w/k and null, and video uses w/k but shows "0".
 */
fun String?.formatNumberNewsList(): String? {
    return formatNumber(true, true)
}

fun String?.formatNumberHandle(): String? {
    return formatNumber(false, false)
}

fun String?.formatNumberFormVideo(): String? {
    return formatNumber(false, true)
}

/**
 * 數量格式化，isZh 決定單位文案，isShowEmpty 決定空值或非正數時是否顯示 0
 */
fun String?.formatNumber(isZh: Boolean, isShowEmpty: Boolean = false): String? {
    // When isShowEmpty is false, empty input and non-positive numbers both yield null, so callers
    // must handle the missing text.
    if (isNullOrEmpty()) return if (isShowEmpty) "0" else null

    val value = this.toLong()
    return when {
        // For example, 2500000 gives "100" plus the unit and "+", 15678 gives "1.5" plus the
        // ten-thousand unit, 1500 gives "1.5k", and 1000 stays "1000".
        value > 1000000L -> "100" + (if (isZh) R.string.txt_million.toText() else "w") + "+"
        value == 1000000L -> "100" + if (isZh) R.string.txt_million.toText() else "w"
        value > 10000L -> {
            val result = BigDecimal(value / 10000.0).setScale(1, BigDecimal.ROUND_DOWN)
            "$result" + if (isZh) R.string.txt_million.toText() else "w"
        }
        // Needed because the branch above is strictly greater, so exactly 10000 would otherwise
        // drop to the thousand branch as "10.0k".
        value == 10000L -> "1" + if (isZh) R.string.txt_million.toText() else "w"
        value > 1000L -> {
            val result = BigDecimal(value / 1000.0).setScale(1, BigDecimal.ROUND_DOWN)
            "$result" + if (isZh) R.string.txt_thousand.toText() else "k"
        }
        value > 0L -> "$value"
        else -> if (isShowEmpty) "0" else null
    }
}

/**
 * 处理直播状态标签和热度显示
 * action: 回传根布局宽度，隐藏时回传 0
 */
fun AppCommonItem17Binding.viewHot(liveStatus: String?, pageViewsCount: String?, showPageViews: Boolean = true, action: ((Int) -> Unit)? = null) {
    // The badge root is shown only for statuses "1", "2" or "3"; any other value hides it and
    // reports width 0.
    if (liveStatus.isLive()) {
        root.isVisible = true
        when (liveStatus) {
            "1" -> {
                reLiveRoot.setBackgroundResource(R.drawable.item_live_bg_2)
                tvVideoStatus.setText(R.string.txt_live_forecast)
                // The animated label appears only for the on-air state; for "2" its image is
                // loaded every time this is bound.
                gifLabel.isGone = true
            }
            "2" -> {
                reLiveRoot.setBackgroundResource(R.drawable.item_live_bg)
                tvVideoStatus.setText(R.string.txt_live_on_air)
                gifLabel.isVisible = true
                gifLabel.loadImage(R.drawable.icon_label_live)
            }
            "3" -> {
                reLiveRoot.setBackgroundResource(R.drawable.item_live_bg_3)
                tvVideoStatus.setText(R.string.txt_look_back)
                gifLabel.isGone = true
            }
            else -> reLiveRoot.isVisible = false
        }

        if (showPageViews) {
            // The heat label hides when the count is empty, even though the formatter would
            // produce "0" there.
            tvHot.isVisible = pageViewsCount.isNullOrEmpty().not()
            tvHot.text = "${pageViewsCount.formatNumber(true, true)}${R.string.txt_hot.toText()}"
        } else {
            tvHot.isVisible = false
        }

        // Posting defers the callback until after the pending layout, so the reported width
        // reflects the new text and visibility.
        root.post {
            action?.invoke(root.width)
        }
    } else {
        root.isVisible = false

        action?.invoke(0)
    }
}

/**
 * 处理视频时长显示
 * action: 回传根布局宽度，隐藏时回传 0
 */
fun AppCommonItem18Binding.viewVideoLeading(videoDuration: String?, action: ((Int) -> Unit)? = null) {
    // This is the same positive-number test as isViewVideoTime; zero, null or non-numeric
    // durations hide the badge.
    if ((videoDuration?.toFloatOrNull() ?: 0f) > 0f) {
        root.isVisible = true

        leadingText.text = videoDuration.formatVideoTime()

        root.post {
            action?.invoke(root.width)
        }
    } else {
        root.isVisible = false

        action?.invoke(0)
    }
}


/**
 * 将天、时、分、秒拼接为文本，高位为 0 时省略
 */
fun millis2DayHourMinuteSecond(
    day: Int,
    hour: Int,
    minute: Int,
    second: Int
): CharSequence {
    // Unit labels are indexed in order: 0 day, 1 hour, 2 minute, 3 second.
    val ss = arrayOf(
        R.string.txt_day.toText(),
        R.string.txt_hour.toText(),
        R.string.txt_minite.toText(),
        R.string.txt_second.toText()
    )
    val buffer = StringBuffer()
    // "00" pads to at least two digits without truncating, so 5 becomes "05" and 123 stays "123".
    val format: NumberFormat = DecimalFormat("00")
    // Only leading zero units are dropped. For example, (0,0,5,3) gives minutes and seconds, while
    // (0,2,0,9) keeps "00" minutes. All zeros give an empty result.
    if (day == 0) {
        if(hour==0){
            if(minute==0){
                if(second==0){
                    buffer.append("")
                }else{
                    buffer.append(format.format(second.toLong()))
                    buffer.append(ss[3])
                }
            }else{
                buffer.append(format.format(minute.toLong()))
                buffer.append(ss[2])
                buffer.append(format.format(second.toLong()))
                buffer.append(ss[3])
            }
        }else{
            buffer.append(format.format(hour.toLong()))
            buffer.append(ss[1])
            buffer.append(format.format(minute.toLong()))
            buffer.append(ss[2])
            buffer.append(format.format(second.toLong()))
            buffer.append(ss[3])
        }
    } else {
        buffer.append(format.format(day.toLong()))
        buffer.append(ss[0])
        buffer.append(format.format(hour.toLong()))
        buffer.append(ss[1])
        buffer.append(format.format(minute.toLong()))
        buffer.append(ss[2])
        buffer.append(format.format(second.toLong()))
        buffer.append(ss[3])
    }
    return buffer
}

private fun SpanUtils.timeSpan() {
    // The true flag makes 20 a dp size, and the trailing space is 4dp converted to pixels.
    this.setForegroundColor(R.color.app_main_text_color_90.toColorInt())
        .setFontSize(20, true)
        .appendSpace(4f.dp2px().toInt())
}

/**
 * 根据是否被评论选择评论的颜色
 */
fun TextView.isCommentTextColor(isComment:Boolean){
     // Commented state uses the 90 text color and otherwise the 20 one.
     this.setTextColor(if(isComment) R.color.app_main_text_color_90.toColorInt()
                        else R.color.app_main_text_color_20.toColorInt())
}

/**
 * 通用视频列表循环容器自动播放
 */
fun RecyclerView.autoPlay(
    videoPlayId: Int = R.id.video_player,
    autoPlayFirstItem: Boolean = false
) {
    // One helper instance is shared by both listeners below, so they act on the same play state.
    val scrollCalculatorHelper = ScrollCalculatorHelper(videoPlayId)

    // Without a LinearLayoutManager the function returns before adding any listener, so no
    // auto-play happens.
    val manager = layoutManager as? LinearLayoutManager ?: return

    // 只在第一次布局时处理第一个Item默认播放
    var onlyOnce = autoPlayFirstItem
    // The listener stays registered but its body runs only on the first layout. The flag is
    // cleared even when the first item is not visible, so the chance is not retried.
    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (onlyOnce) {
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            val lastVisibleItem = manager.findLastVisibleItemPosition()

            //第一个Item可见时
            if(firstVisibleItem ==0 && lastVisibleItem >= 0){
                //可见数量
                scrollCalculatorHelper.onScrolled(1)
                //模拟一次滚动停止以触发播放
                scrollCalculatorHelper.onScrollStateChanged(this,0)
            }
            onlyOnce = false
        }
    }

    // 处理滚动状态改变自动播放
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        var firstVisibleItem = 0
        var lastVisibleItem = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            firstVisibleItem = manager.findFirstVisibleItemPosition()
            lastVisibleItem = manager.findLastVisibleItemPosition()
            // The helper receives last minus first position, so positions 3 to 5 pass 2.
            scrollCalculatorHelper.onScrolled(lastVisibleItem - firstVisibleItem)
        }
    })
}
