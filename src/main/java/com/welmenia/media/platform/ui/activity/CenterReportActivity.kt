/*
 * Report hall screen: it shows a light title bar titled with the news string followed by the
 * report text, then builds a report list fragment with fixed arguments and places it in
 * R.id.container.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivityCenterReportBinding
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.style.base.BaseActivity

/**
 * @Desc: 爆料大厅
 */
class CenterReportActivity : BaseActivity(R.layout.platform_activity_center_report) {

    /**
     * Read only after super.onCreate, so the content view exists before the first lookup.
     */
    private val binding: PlatformActivityCenterReportBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fromText = toText(R.string.txt_report_text)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, getString(R.string.txt_news) + fromText)

        // Sends page_origin 2, whereas the topic screen sends 1, with isMine false and isClicked
        // true.
        startPlatformReport {
            withInt("page_origin", 2)
            withBoolean("isMine", false)
            withBoolean("isClicked", true)
        }.also {
            // This runs on every onCreate, including recreation, so a fragment restored into the
            // container is swapped for a new one.
            FragmentUtils.replace(supportFragmentManager, it, R.id.container)
        }
    }

}
