/*
 * Shows a bottom popup with two tabs, the playlist and the play record, each backed by a fragment
 * page in a ViewPager2 linked to a tab layout. Swiping is turned off, so pages change only through
 * the tab layout. When a guest picks the record tab, the tab listener asks them to log in and
 * moves back to the first tab.
 */
package com.welmenia.media.music.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.callback.SampleOnTabSelectListener
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicPlaylistDialogBinding
import com.welmenia.media.music.ui.fragment.PlayRecordFragment
import com.welmenia.media.music.ui.fragment.PlaylistFragment
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

/**
 * 播放列表弹窗
 */
class PlaylistDialog(private val activity: FragmentActivity) :
    BottomPopupView(activity) {

    /**
     * The array size sets the page count, and its order must match createFragment, where index 1
     * is the record page.
     */
    private val tabs = arrayOf(
        toText(R.string.music_playlist),
        toText(R.string.music_playrecord)
    )

    override fun getImplLayoutId(): Int {
        return R.layout.music_playlist_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val binding = MusicPlaylistDialogBinding.bind(popupImplView)

        binding.ivClose.throttleClick { dismiss() }

        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): BaseLazyFragment {
                    // Only position 1 gives the record page, and any other index falls back to the
                    // playlist page.
                    return if (position == 1) {
                        PlayRecordFragment()
                    } else {
                        PlaylistFragment()
                    }
                }
            }
            // With swiping off, a page can only be reached through a tab select, where the login
            // check below runs.
            isUserInputEnabled = false
        }
        binding.tabLayout.setViewPager(binding.viewPager, tabs)
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())

        binding.tabLayout.setOnTabSelectListener(object : SampleOnTabSelectListener() {
            override fun onTabSelect(position: Int) {
                // The record tab is already selected when this runs, so for a guest the tab is set
                // back to 0 after the login prompt.
                if (position == 1 && !UserSaved.isLogin()) { //如果选中了播单记录
                    withLogin(activity)
                    binding.tabLayout.setCurrentTab(0, true)
                }
            }
        })
    }
}
