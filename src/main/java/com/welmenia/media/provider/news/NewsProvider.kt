/*
 * Defines the route paths for news screens, with one launcher function per path. Launchers come in
 * two forms. Those returning Unit call navigation() to open the target directly. Those returning
 * Fragment call createFragment() and hand the instance back, so the caller places it in a
 * container of its own choosing. In both forms the caller's block configures the Navigator first,
 * before the route is resolved, so arguments must be set inside the block.
 */
package com.welmenia.media.provider.news

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 新闻路由类
 */

const val ROUTER_NEWS_MAIN = "/news/main"

const val ROUTER_NEWS_NAVIGATION = "/news/navigation"

const val ROUTER_NEWS_DETAIL = "/news/detail"

const val ROUTER_NEWS_TOPIC = "/news/topic"

const val ROUTER_NEWS_TOPIC_NEW = "/news/topic_new"

const val ROUTER_LIVE_DETAI = "/news/live_detail"

const val ROUTER_GRAPHIC_LIVE_DETAIL = "/news/graphic_live_detail"

const val ROUTER_NEWS_ATLAS = "/news/atlas"

const val ROUTER_NEWS_MORE = "/news/more"

const val ROUTER_JINGANG_MORE = "/news/jingangMore"

const val ROUTER_CHANNEL = "/news/channel"

const val ROUTER_SEARCH = "/news/search"

const val ROUTER_HEADLINE_DETAIL = "/news/headline"

const val ROUTER_VIDEO_COURSE = "/news/course"

const val ROUTER_VIDEO_MEDIA = "/news/media"

const val ROUTER_VIDEO_MEDIA_PERSONAL = "/news/mediaPersonal"

const val ROUTER_MAIN_LIST = "/news/mainList"

const val ROUTER_OFFICIAL_MORE = "/news/officialMore"

const val ROUTER_NEWS_DETAIL_H5 = "/news/detailH5"

const val ROUTER_SWITCH_TENANT = "/news/switchTenant"

const val ROUTER_NEWS_TOPIC_TAB = "/news/topic_tab"

const val ROUTER_YOU_ZAN = "/news/youZan"

const val ROUTER_COLUMN_EJECT = "/news/columnEject"

const val ROUTER_FANS_GROUP = "/news/fansgroup"

/**
 * createFragment() yields a nullable Fragment, and the !! turns a null result into a
 * NullPointerException here, so callers never receive null.
 */
fun startNewsMain(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_NEWS_MAIN).apply(block).createFragment()!!
}

fun startNavigation(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_NEWS_NAVIGATION).apply(block).createFragment()!!
}

/**
 * Unlike the Fragment launchers, this opens the target itself and returns nothing to the caller.
 */
fun startNewsDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_DETAIL).apply(block).navigation()
}

fun startTopic(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_TOPIC).apply(block).navigation()
}

fun startTopicNew(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_TOPIC_NEW).apply(block).navigation()
}

fun startLiveDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_LIVE_DETAI).apply(block).navigation()
}

fun startGraphicLiveDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_GRAPHIC_LIVE_DETAIL).apply(block).navigation()
}

fun startAtlas(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_ATLAS).apply(block).navigation()
}

fun startMore(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_MORE).apply(block).navigation()
}

fun startJinGang(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_JINGANG_MORE).apply(block).navigation()
}

/**
 * The caller must attach the returned Fragment to a container itself; arguments have to be set in
 * the block, because this function applies nothing after createFragment() runs.
 */
fun startChannel(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_CHANNEL).apply(block).createFragment()!!
}

fun startSearch(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_SEARCH).apply(block).navigation()
}

fun startHeadLineDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_HEADLINE_DETAIL).apply(block).navigation()
}

/**
 * Another Fragment launcher: it builds the course fragment for embedding rather than opening a
 * screen, with the same !! null rule as startNewsMain.
 */
fun startCourse(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_VIDEO_COURSE).apply(block).createFragment()!!
}

fun startMedia(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_VIDEO_MEDIA).apply(block).navigation()
}

fun startMediaPersonal(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_VIDEO_MEDIA_PERSONAL).apply(block).navigation()
}

fun startColumnEject(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_COLUMN_EJECT).apply(block).navigation()
}

/**
 * Builds the list fragment for the main-list path; a caller embedding several lists calls this
 * once per list, each with its own block.
 */
fun startNewsList(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_MAIN_LIST).apply(block).createFragment()!!
}

fun startOfficialMore(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_OFFICIAL_MORE).apply(block).navigation()
}

fun startNewsDetailH5(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_NEWS_DETAIL_H5).apply(block).navigation()
}

/**
 * Navigation starts as soon as the block returns, so any tenant value must be put on the Navigator
 * inside the block.
 */
fun startSwitchTenant(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_SWITCH_TENANT).apply(block).navigation()

}

fun startYouZan(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_YOU_ZAN).apply(block).navigation()

}

/**
 * The fan group target is returned as a Fragment for embedding, not opened, and a null from
 * createFragment() throws here through !!.
 */
fun startMediaFansGroup(block: (Navigator.() -> Unit)): Fragment {
    return TheRouter.build(ROUTER_FANS_GROUP).apply(block).createFragment()!!
}
