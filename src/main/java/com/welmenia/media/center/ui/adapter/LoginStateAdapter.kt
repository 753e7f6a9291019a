package com.welmenia.media.center.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.base.BaseFragment

/**
 * Hands out the fragment instances held in list rather than creating new ones per position.
 */
class LoginStateAdapter(activity: FragmentActivity, val list: List<BaseFragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
