/*
 * Shows the launcher guide pages in a swipeable, non-looping banner until the guide has been seen,
 * and otherwise passes straight on through onGuideNext. Tapping the last page records the guide as
 * seen and moves on.
 */
package com.welmenia.media.main.ui.launcher

import com.welmenia.media.main.ui.adapter.GuideAdapter
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.utils.ResourcesCompat
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class SplashGuide(private val banner: Banner<*, *>, private val listener: GuideListener) {
    interface GuideListener {
        fun onGuideShown()
        fun onGuideNext()
    }

    fun start() {
        val guideList = ResourcesCompat.getLauncherGuideList()
        // The guide is skipped when it is already marked seen or when there are no pages, and
        // onGuideNext is then called at once.
        if (!MMKVAppSettings.guideState && guideList.isNotEmpty()) {
            listener.onGuideShown()
            val adapter = GuideAdapter(guideList)
            banner.apply {
                isAutoLoop(false)
                @Suppress("UNCHECKED_CAST")
                (this as Banner<Any?, BannerAdapter<Any?, *>>).setAdapter(adapter as BannerAdapter<Any?, *>)
                setUserInputEnabled(true)
                setOnBannerListener { _, position ->
                    if (position == guideList.lastIndex) {
                        // Stored before onGuideNext, so later launches skip the guide.
                        MMKVAppSettings.guideState = true
                        listener.onGuideNext()
                    }
                }
            }
        } else {
            listener.onGuideNext()
        }
    }
}
