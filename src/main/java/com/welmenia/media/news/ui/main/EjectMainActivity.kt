/*
 * Shows a title bar titled with jumpTitle, then builds a fragment from the jump content type, id,
 * url and title and puts it in the container in place of any fragment already there. Back presses
 * go to the fragment manager first.
 */
package com.welmenia.media.news.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityEjectBinding
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.style.base.BaseActivity
import kotlin.LazyThreadSafetyMode

class EjectMainActivity : BaseActivity(R.layout.news_activity_eject) {

    @JvmField
    var jumpTitle: String? = null

    @JvmField
    var jumpId: String? = null

    @JvmField
    var jumpUrl: String? = null

    @JvmField
    var jumpContentType: String? = null

    // Binds to the first child of the content view set via the layout constructor.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // getChildAt returns null when no layout was inflated, so that case ends in this exception
        // instead of a failed reflective bind.
        val contentView = (findViewById(android.R.id.content) as ViewGroup).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        NewsActivityEjectBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, contentView) as NewsActivityEjectBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar!!)
        setTitleCompat(binding.titleBar!!, jumpTitle)

        // A missing content type falls back to "1"; id, url and title are passed on even when
        // null.
        val fragment = generateTypeFragment(jumpContentType ?: "1", jumpId, jumpUrl, jumpTitle)
        FragmentUtils.replace(
            supportFragmentManager,
            fragment,
            R.id.container
        )
    }

    override fun onBackPressed() {
        if (FragmentUtils.dispatchBackPress(supportFragmentManager)) {
            super.onBackPressed()
        }
    }
}
