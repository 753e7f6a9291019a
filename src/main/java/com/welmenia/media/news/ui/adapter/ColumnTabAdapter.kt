/*
 * Feeds a fixed list of fragments to a ViewPager through the host fragment's child manager, so
 * that only the current page is resumed.
 */
package com.welmenia.media.news.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class ColumnTabAdapter(fragment: Fragment, private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * The position must be within 0 until fragments.size, or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
