/*
 * Links a ViewPager and a DslTabLayout in both directions; the delegate's init registers it with
 * both. A swipe selects the tab with fromUser false, which onSetCurrentItem ignores. A tap moves
 * the pager, and the pager's echo re-selects the same tab without dispatching again.
 */
package com.sctvcloud.dsltablayout

import androidx.viewpager.widget.ViewPager

/** Moves a pager when a tab is chosen. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

/** Keeps a [ViewPager] and a [DslTabLayout] on the same page. */
class ViewPager1Delegate(private val viewPager: ViewPager, private val tabLayout: DslTabLayout) :
    ViewPagerDelegate, ViewPager.SimpleOnPageChangeListener() {

    init {
        viewPager.addOnPageChangeListener(this)
        tabLayout._viewPagerDelegate = this
    }

    override fun onPageSelected(position: Int) = tabLayout.setCurrentItem(position, true, false)

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (fromUser && viewPager.currentItem != toIndex) viewPager.setCurrentItem(toIndex, true)
    }

    companion object {
        fun install(viewPager: ViewPager, tabLayout: DslTabLayout) = ViewPager1Delegate(viewPager, tabLayout)
    }
}
