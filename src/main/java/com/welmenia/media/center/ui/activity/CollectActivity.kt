/*
 * Shows a favorites screen with a title bar and a tab strip linked to a ViewPager2, one page per
 * entry in a fixed tab list. A lazily created view binding wraps the layout the base class is
 * given. onCreate styles the title bar and tabs, installs an adapter that builds a list fragment
 * per tab type, then links tabs to pager.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHistoryBinding
import com.welmenia.media.center.ui.fragment.CollectListFragment
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBar
import kotlin.LazyThreadSafetyMode

/**
 * 我的收藏
 */

@PageTypeWhitelist
@PageWhitelist
class CollectActivity : BaseActivity(R.layout.center_activity_history) {

    /**
     * Pairs the type code handed to the list fragment with the tab's display title.
     */
    data class TabItem(val type: Int, val title: String)

    // 绑定到已通过构造传入布局创建的内容视图
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        /**
         * Child 0 of the content frame is the layout's root, so binding must not be read before
         * the layout is set, or error is thrown.
         */
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityHistoryBinding.bind(root)
    }
    /**
     * List order fixes pager positions: position 0 is type 2, 1 is type 1, 2 is type 3.
     */
    private val tabs =
        listOf(
            TabItem(2, R.string.center_video.toText()),
            TabItem(1, R.string.center_news.toText()),
            TabItem(3, R.string.center_live.toText())
        )

    val titleBar: TitleBar
        get() = binding.titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.center_my_favorites)
        //初始化标签和列表
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        // The default limit lets the pager's own caching decide which pages stay alive.
        binding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // For example, position 1 gives tabs[1].type, so the fragment is built with type 1.
            override fun createFragment(position: Int): Fragment =
                CollectListFragment(tabs[position].type)
        }
        // Titles are mapped in the same order as tabs, so tab i always matches page i.
        binding.tabLayout.setViewPager(
            binding.viewPager2,
            tabs.map { it.title }.toTypedArray()
        )
    }

}
