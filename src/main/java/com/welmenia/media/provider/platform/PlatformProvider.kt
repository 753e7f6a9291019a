/*
 * Links each platform screen to a route path and wraps TheRouter so callers reach those screens
 * without repeating the path. Each helper builds a Navigator for one path and runs the caller's
 * block on it to set extras or options. It then either returns a Fragment from createFragment for
 * a host to embed, or calls navigation() to open the target and returns nothing. No state is
 * shared between helpers. The only ordering is inside each helper: the block always runs before
 * the fragment is created or navigation starts.
 */
package com.welmenia.media.provider.platform

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_PLATFORM_MAIN = "/platform/main"

const val ROUTER_PLATFORM_APPLY = "/platform/apply"

const val ROUTER_PLATFORM_APPLY_DETAIL = "/platform/apply/detail"

const val ROUTER_PLATFORM_APPLY_COMMIT = "/platform/apply/commit"

const val ROUTER_PLATFORM_REPORT = "/platform/report"

const val ROUTER_PLATFORM_CENTER_REPORT = "/platform/centerReport"
const val ROUTER_PLATFORM_MY_APPLY_REPORT = "/platform/myApplyReport"//我申报的
const val ROUTER_PLATFORM_SOCIAL = "/platform/social"

const val ROUTER_PLATFORM_REPORT_COMMIT = "/platform/report/commit"

const val ROUTER_PLATFORM_REPORT_DETAIL = "/platform/report/detail"

const val ROUTER_PLATFORM_SOCIAL_COMMIT = "/platform/social/commit"

const val ROUTER_PLATFORM_SOCIAL_DETAIL = "/platform/social/detail"

const val ROUTER_PLATFORM_LABEL = "/platform/Label"

const val ROUTER_PLATFORM_SEARCH = "/platform/search"

/**
 * The !! turns a null result from createFragment into a NullPointerException, so callers get
 * either a non-null Fragment or a crash, never null.
 */
fun startPlatformMain(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_PLATFORM_MAIN).apply(block).createFragment<Fragment>()!!

fun startPlatformApply(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_PLATFORM_APPLY).apply(block).createFragment<Fragment>()!!

/**
 * Returns Unit because navigation() launches the target itself, and anything the block set on the
 * Navigator goes with that launch.
 */
fun startPlatformApplyDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_APPLY_DETAIL)
        .apply(block).navigation()
}

fun startPlatformApplyCommit(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_APPLY_COMMIT)
        .apply(block).navigation()
}

fun startPlatformReport(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_PLATFORM_REPORT).apply(block).createFragment<Fragment>()!!

fun startPlatformReportDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_REPORT_DETAIL).apply(block).navigation()
}

fun startPlatformReportCommit(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_REPORT_COMMIT).apply(block).navigation()
}

fun startPlatformSocial(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_PLATFORM_SOCIAL).apply(block).createFragment<Fragment>()!!

fun startSocialDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_SOCIAL_DETAIL).apply(block).navigation()
}

fun startPlatformSocialCommit(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_SOCIAL_COMMIT).apply(block).navigation()
}

fun startPlatformLabel(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_LABEL).apply(block).navigation()
}


fun startPlatformSearch(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PLATFORM_SEARCH).apply(block).navigation()
}

/**
 * Takes no block, so this target always opens with no extras or options.
 */
fun startCenterReport(){
    TheRouter.build(ROUTER_PLATFORM_CENTER_REPORT).navigation()
}

fun startMyApplyReport(block: Navigator.() -> Unit) {
    TheRouter
        .build(ROUTER_PLATFORM_MY_APPLY_REPORT)
        .apply(block)
        .navigation()
}
