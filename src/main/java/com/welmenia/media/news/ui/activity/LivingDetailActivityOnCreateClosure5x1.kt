/*
 * Supplies ViewPager2 pages for the live detail screen, creating one fragment per position from
 * the model id plus its description, title or group id.
 */
package com.welmenia.media.news.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.ui.fragment.ChatRoomFragment
import com.welmenia.media.news.ui.fragment.LiveRoomFragment
import com.welmenia.media.news.ui.fragment.MoreLiveFragment

class LivingDetailActivityOnCreateClosure5x1(
    private val activity: LivingDetailActivity,
    private val model: LiveDetailModel) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 is the live room, 1 the chat room and 2 more lives; any other index falls
        // back to the live room.
        return when (position) {
            0 -> LiveRoomFragment.create(model.id, model.description)
            1 -> ChatRoomFragment.create(model.id, model.title)
            2 -> MoreLiveFragment.create(model.id, model.groupId)
            else -> LiveRoomFragment.create(model.id, model.description)
        }
    }

    /**
     * Page count follows titles, so a fourth title yields a second live room page.
     */
    override fun getItemCount(): Int {
        return activity.titles.size
    }
}
