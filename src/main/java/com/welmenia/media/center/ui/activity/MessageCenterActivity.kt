/*
 * Shows one MessageCenterFragment per message category in a ViewPager2 under a tab strip. Tab
 * titles and pages both come from the same types list. Each resume fetches the unread counts and
 * shows or hides a dot on each tab by position. The read-all and clear-all events hide the dots.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.EVENT_CLEAR_ALL
import com.welmenia.media.center.EVENT_MESSAGE_READ_ALL
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMessageBinding
import com.welmenia.media.center.ui.fragment.MessageCenterFragment
import com.welmenia.media.center.viewmodels.viewmodel.MessageMainViewModel
import com.welmenia.media.extensions.hideDotCompat
import com.welmenia.media.extensions.showDotCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.MessageCenter
import com.welmenia.media.provider.center.startMessageSetting
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The message centre: one page per message category, a dot on each tab with unread messages.
 */
class MessageCenterActivity : BaseActivity(R.layout.center_activity_message) {
    private val binding: CenterActivityMessageBinding by viewBinding()
    private val viewModel by viewModels<MessageMainViewModel>()

    /**
     * This order fixes the tab order, the page positions and which unread count drives which dot:
     * position 0 follows type1, through position 4 and type5.
     */
    private val types = listOf(
        MessageCenter.APPLY to R.string.center_message_apply,
        MessageCenter.REPORT to R.string.center_message_report,
        MessageCenter.COMMENT to R.string.center_message_comment,
        MessageCenter.OTHER to R.string.center_message_other,
        MessageCenter.POST to R.string.center_message_post,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.center_message_center)
        binding.titleBar.setRightTitle(R.string.txt_message_setting)
        binding.titleBar.setOnTitleBarListener(object : OnSimpleTitleBarListener() {
            override fun onLeftClick(v: View?) = finish()
            override fun onRightClick(v: View?) = startMessageSetting {}
        })
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size
            // The category constant reaches the fragment as its string form.
            override fun createFragment(position: Int): Fragment = MessageCenterFragment.create(types[position].first.toString())
        }
        // Titles are mapped from the same list as the pages, so title i always labels page i.
        binding.tabLayout.setViewPager(binding.viewPager2, types.map { it.second.toText() }.toTypedArray())
        // Observed with the activity as owner, so these events only update dots while the
        // activity's lifecycle allows it.
        LiveEventBus.get<Boolean>(EVENT_MESSAGE_READ_ALL).observe(this) { binding.tabLayout.hideDotCompat() }
        LiveEventBus.get<Boolean>(EVENT_CLEAR_ALL).observe(this) { binding.tabLayout.hideDotCompat() }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume refreshes the dots after returning from a message page. A failed
        // request is swallowed by catch and leaves the dots as they were.
        lifecycleScope.launch {
            viewModel.getReadStatus().catch { }.collectLatest {
                // Counts are matched to tabs by index. For example, type3 = 2 shows a dot on tab
                // 2, and a count of 0 hides that tab's dot.
                listOf(it.type1, it.type2, it.type3, it.type4, it.type5).forEachIndexed { position, count ->
                    if (count > 0) binding.tabLayout.showDotCompat(position) else binding.tabLayout.hideDotCompat(position)
                }
            }
        }
    }
}
