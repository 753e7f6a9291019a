/*
 * Supplies the pages of a ViewPager2 for the live detail screen. Each position maps to a fragment
 * built from the same LiveDetailModel, and the page count follows the activity's titles list.
 */
package com.welmenia.media.news.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.ui.fragment.ChatRoomFragment
import com.welmenia.media.news.ui.fragment.LiveRoomFragment
import com.welmenia.media.news.ui.fragment.MoreLiveFragment

class GraphicLivingDetailActivityOnCreateClosure4x1 internal constructor(
    private val activity: GraphicLivingDetailActivity,
    private val model: LiveDetailModel
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return when {
            position == 0 -> LiveRoomFragment.create(model.id, model.description)
            position == 1 -> ChatRoomFragment.create(model.id, model.title)
            position == 2 -> MoreLiveFragment.create(model.id, model.groupId)
            else -> LiveRoomFragment.create(model.id, model.description)
        }
    }

    /**
     * With four titles, position 3 is requested and hits the fallback branch above.
     */
    override fun getItemCount(): Int {
        return activity.titles.size
    }
}
