/*
 * Maps server codes to UI: a top-style number picks a title bar layout, and a jump content type
 * string picks which routed fragment a news list header opens, passing it the jump fields as
 * extras. Types "1" to "3" share the news list page, "7" and "11" both open a web fragment, and
 * unmatched types get an undefined-style page.
 */
package com.welmenia.media.news.ui

import androidx.fragment.app.Fragment
import com.welmenia.media.news.R
import com.welmenia.media.provider.news.startChannel
import com.welmenia.media.provider.news.startCourse
import com.welmenia.media.provider.news.startMediaFansGroup
import com.welmenia.media.provider.news.startNavigation
import com.welmenia.media.provider.news.startNewsList
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.service.startServerMain
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.common.startX5Fragment

/**
 * Only top-style codes 1 through 5 have entries; any other value is absent here.
 */
private val topStyleMap = mapOf(
    1 to R.layout.titlebar_multi_tb_1,
    2 to R.layout.titlebar_multi_tb_2,
    3 to R.layout.titlebar_multi_tb_3,
    4 to R.layout.titlebar_multi_tb_4,
    5 to R.layout.titlebar_multi_tb_5
)

/**
 * 顶部样式转换为对应的标题栏布局,未匹配时使用默认布局
 */
fun Int.topStyleToLayout(): Int {
    // Example: 3 gives titlebar_multi_tb_3, while 6 has no entry and falls back to the style-1
    // layout.
    return topStyleMap[this] ?: R.layout.titlebar_multi_tb_1
}


/**
 * 根据新闻列表头部跳转策略生成类型
 *
 * @param jumpContentType 接口返回的跳转类型
 * @param jumpId 跳转ID
 * @param jumpUrl url路径
 * @param jumpTitle 跳转标题
 */
fun generateTypeFragment(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String?,
    isImmersion: Boolean = false,
    isTopSearch: Boolean = false
): Fragment {
    //类型为空时默认按新闻列表处理
    val type = jumpContentType ?: "1"
    // Matching is on exact strings, so "01" or " 1" goes to the else branch; null was already
    // replaced by "1".
    return when (type) {
        "1", "2", "3" -> startNewsList {
            withString("jumpId", jumpId)
            // Passes the resolved type, so a null input arrives as "1".
            withString("jumpContentType", type)//新闻列表 类型
            withString("jumpTitle", jumpTitle)//新闻列表 标题
            withBoolean("key_immersion", isImmersion)
        }
        "4" -> startChannel {
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        "5" -> startCourse {
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        "6" -> startNavigation {
            withString("jumpId", jumpId)
            withBoolean("key_immersion", isImmersion)
            withBoolean("key_top_search", isTopSearch)
        }
        "7" -> startX5Fragment(jumpUrl, jumpId, jumpTitle)
        "8" -> startPlatformApply {
            // Types 8, 9 and 10 all pass page_origin 2, and 8 and 9 send identical flags.
            withInt("page_origin", 2)
            withBoolean("isMine", false)
            withBoolean("isClicked", true)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        "9" -> startPlatformReport {
            withInt("page_origin", 2)
            withBoolean("isMine", false)
            withBoolean("isClicked", true)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        "10" -> startServerMain {
            withInt("page_origin", 2)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        "11" -> startX5Fragment(jumpUrl, jumpId, jumpTitle, snapshotEnable = true)
        "12" -> startMediaFansGroup {
            // Unlike the other branches, no jumpId or jumpTitle is passed.
            withBoolean("show_focus_title", false)
        }
        else -> startUndefined()
    }
}
