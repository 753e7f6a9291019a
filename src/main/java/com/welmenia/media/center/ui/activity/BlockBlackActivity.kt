/*
 * Shows two BlackBlockFragment pages in a ViewPager2, built with arguments "1" and "2", under a
 * tab strip labelled from titles. The back button closes the screen, and the tab indicator and
 * selected text take the skin's primary color.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterAccountFragmentBinding
import com.welmenia.media.center.ui.fragment.BlackBlockFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@PageWhitelist
class BlockBlackActivity : BaseActivity(R.layout.center_account_fragment) {

    private val binding: CenterAccountFragmentBinding by viewBinding()

    /**
     * Index order must match createFragment: index 0 labels the "1" page and index 1 the "2" page,
     * and the array size sets the page count.
     */
    val titles = arrayOf(
        R.string.center_black_user.toText(),
        R.string.center_block_user.toText()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleRoot.showTitleBarLightCompat()

        binding.ivBack.throttleClick { finish() }
        // A limit of 2 keeps the other page alive while one is shown, so switching tabs does not
        // rebuild it.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Position 0 gets "1"; any other position, here only 1, gets "2".
            override fun createFragment(position: Int) =
                if (position == 0) BlackBlockFragment.create("1") else BlackBlockFragment.create("2")
        }
        // The adapter is already set, and titles gives one label per page.
        binding.tabLayout.setViewPager(binding.viewPager2, titles)

        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
    }
}
