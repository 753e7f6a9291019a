/*
 * Shows a tabbed history screen. A tab layout tinted with the skin's primary colour is linked to a
 * ViewPager2 whose pages are HistoryListFragment instances, one for each entry in tabs. Each tab's
 * type number goes to its fragment, and its title goes on the tab strip.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHistoryBinding
import com.welmenia.media.center.ui.fragment.HistoryListFragment
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBar

@PageTypeWhitelist
@PageWhitelist
class HistoryActivity : BaseActivity(R.layout.center_activity_history) {
    // Binds to the layout inflated by the constructor, the first child of the content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityHistoryBinding.bind(root)
    }

    /**
     * Lets code holding this activity reach its title bar; reading it resolves the lazy binding.
     */
    val titleBar: TitleBar
        get() = binding.titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.center_my_history)

        binding.tabLayout.apply {
            setIndicatorColor(SkinTheme.colorPrimary())
            setTextSelectColor(SkinTheme.colorPrimary())
        }
        binding.viewPager2.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Both the page count and the fragment for each position come from tabs, so position 0
            // creates HistoryListFragment(2).
            adapter = object : FragmentStateAdapter(this@HistoryActivity) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return HistoryListFragment(tabs[position].type)
                }
            }
        }
        // Titles are passed in tabs order, so tab i matches page i: video, news, then live.
        binding.tabLayout.setViewPager(binding.viewPager2, tabs.map { it.title }.toTypedArray())
    }

    data class TabItem(val type: Int, val title: String)

    /**
     * The order here fixes both tab order and page order, and each type value reaches its page's
     * fragment unchanged.
     */
    private val tabs = listOf(
        TabItem(2, toText(R.string.center_video)),
        TabItem(1, toText(R.string.center_news)),
        TabItem(3, toText(R.string.center_live))
    )
}
