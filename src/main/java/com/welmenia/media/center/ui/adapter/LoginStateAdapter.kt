package com.welmenia.media.center.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.base.BaseFragment

/**
 * Hands out the fragment instances held in list rather than creating new ones per position. The
 * pages live in the host fragment's child manager, so they go with the host.
 */
class LoginStateAdapter(fragment: Fragment, val list: List<BaseFragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
