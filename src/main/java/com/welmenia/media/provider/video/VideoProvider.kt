/*
 * Route paths and launch helpers for the video screens. Each helper applies the caller's block to
 * a Navigator and then calls navigation(). The exception is startTikTokFragment, which returns an
 * embeddable Fragment and throws a NullPointerException if createFragment yields null.
 */
package com.welmenia.media.provider.video

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * startVideoList uses this path, which ends in tiktokActivity rather than a list name.
 */
const val ROUTER_VIDEO_LIST = "/video/tiktokActivity"
const val ROUTER_VIDEO_AD = "/video/ad"
const val ROUTER_VIDEO_DETAIL = "/video/detail"
const val ROUTER_VIDEO_TIKTOK_DETAIL = "/video/tiktokDetail"
const val ROUTER_VIDEO_TIKTOK_FRAGMENT = "/video/tiktokFragment"

fun startVideoList(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_LIST).apply(block).navigation()
}

fun startVideoAd(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_AD).apply(block).navigation()
}

fun startTikTokFragment(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_VIDEO_TIKTOK_FRAGMENT).apply(block).createFragment<Fragment>()!!

fun startVideoDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_DETAIL).apply(block).navigation()
}

fun startVideoTikTokDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_TIKTOK_DETAIL).apply(block).navigation()
}
