/*
 * Feeds the search pager one page per entry in searchTabs, choosing the fragment class by tab type
 * and passing each page the activity's current search text.
 */
package com.welmenia.media.news.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welmenia.media.news.ui.fragment.SearchAllFragment
import com.welmenia.media.news.ui.fragment.SearchTypeFragment
import com.welmenia.media.news.ui.searchTabs

class SearchPagerAdapter(
    private val activity: SearchActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = searchTabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = searchTabs[position]
        // type 0 is the "all results" tab
        return if (tab.type == 0) {
            // searchContent must be set before the pager creates pages, or the non-null assertion
            // throws.
            SearchAllFragment.create(activity.searchContent!!)
        } else {
            SearchTypeFragment.create(tab.type, activity.searchContent!!)
        }
    }

}
