/*
 * Shows a two-tab screen whose pages are built from the city data the view model loads. Loading
 * states switch the state layout between its loading view and its content. Only a successful
 * ResultStatus creates both pages from its message and links them to the tab strip, so the pager
 * stays empty until then.
 */
package com.welmenia.media.main.ui.activitys

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainActivityMapHolderBinding
import com.welmenia.media.main.model.ResultStatus
import com.welmenia.media.main.ui.fragments.MyCityFragment
import com.welmenia.media.main.ui.fragments.ScProvinceFragment
import com.welmenia.media.main.viewmodels.SwitchTenantViewModel
import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.SingleUiState
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.launch

class SwitchTenantActivity : BaseActivity(R.layout.main_activity_map_holder) {

    internal val binding by viewBinding(MainActivityMapHolderBinding::bind)

    private val viewModel: SwitchTenantViewModel by viewModels()

    /**
     * Labels are matched by position to the pages added in the success branch, so both orders must
     * stay the same.
     */
    val tabName = arrayOf(R.string.main_mine_city.toText(), R.string.main_sichuan_province.toText())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            finish()
        }
        // With swiping turned off, the page changes only through the tab strip.
        binding.viewPager.setUserInputEnabled(false)
        // 设置指示器颜色
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary());
        // 设置选中 Tab 文字颜色
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary());
        viewModel.getCityData()
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.singleUiStateFlow.collect { message: SingleUiState ->
                when (message) {
                    is LoadingState -> {//加载状态
                        if (message.showLoading) binding.stateLayout.showLoading() else binding.stateLayout.showContent()
                    }

                    is ResultStatus -> {
                        // A failed result leaves the pager without an adapter and shows nothing
                        // more here.
                        if (message.state) {
                            // Each successful result builds new fragments and a new adapter,
                            // replacing the earlier pages.
                            val fragments = ArrayList<Fragment>()
                            fragments.add(MyCityFragment.create(message.message))
                            fragments.add(ScProvinceFragment.create(message.message))
                            binding.viewPager.adapter =
                                object : FragmentStateAdapter(this@SwitchTenantActivity) {
                                    override fun getItemCount(): Int {
                                        return fragments.size
                                    }

                                    override fun createFragment(position: Int): Fragment {
                                        // The adapter hands back the fragments built above instead
                                        // of creating new ones for each position.
                                        return fragments[position]
                                    }
                                }
                            // 绑定 ViewPager
                            binding.tabLayout.setViewPager(binding.viewPager, tabName)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
