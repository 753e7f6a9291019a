package com.welmenia.media.news.ui

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R
import com.welmenia.media.news.model.SearchTabModel
import com.welmenia.media.news.ui.fragment.SearchAllFragment
import com.welmenia.media.news.ui.fragment.SearchTypeFragment

/**
 * 搜索兼容类
 */

//搜索导航tab
val searchTabs = listOf(
    SearchTabModel(
        0,
        toText(R.string.news_str_search_tabs_comprehensive)
    ),
    SearchTabModel(
        1,
        toText(R.string.news_str_search_tabs_news)
    ),
    SearchTabModel(
        2,
        toText(R.string.news_str_search_tabs_video)
    ),
    SearchTabModel(
        3,
        toText(R.string.news_str_search_tabs_living)
    ),
    SearchTabModel(
        15,
        toText(R.string.news_str_search_tabs_topic)
    ),
    SearchTabModel(
        4,
        toText(R.string.news_str_search_tabs_government_affairs)
    ),
    SearchTabModel(
        5,
        toText(R.string.txt_report_text)
    ),
    SearchTabModel(
        9,
        toText(R.string.news_str_search_tabs_ad)
    ),
    SearchTabModel(
        20,
        toText(R.string.news_str_search_tabs_service)
    ),
    SearchTabModel(
        22,
        toText(R.string.news_str_search_tabs_financial_media)
    )
)

/**
 * 搜索导航title
 */
val searchTitles = mapOf(
    1 to toText(R.string.news_str_search_tabs_news),//新闻
    2 to toText(R.string.news_str_search_tabs_video),//视频
    3 to toText(R.string.news_str_search_tabs_living),//直播
    15 to toText(R.string.news_str_search_tabs_topic),//话题
    4 to toText(R.string.news_str_search_tabs_appeal),
    5 to StringUtils.getString(R.string.txt_news) + toText(R.string.txt_report_text),//爆料
    9 to toText(R.string.news_str_search_tabs_ad),
    20 to toText(R.string.news_str_search_tabs_service),//服务
    22 to toText(R.string.news_str_search_tabs_financial_media),
)

//搜索类型对应的tab位置
val tabPositionMap = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    15 to 4,
    4 to 5,
    5 to 6,
    9 to 7,
    20 to 8,
    22 to 9,
)

/** The page of a search tab: type 0 is the combined search, any other type lists that type only. */
fun SearchTabModel.createFragment(content: String): Fragment =
    if (type == 0) SearchAllFragment.create(content) else SearchTypeFragment.create(type, content)
