/*
 * Shows a tabbed screen whose pages are GroupFragments, one per tab loaded by
 * ApplyObjectViewModel, behind a state layout that shows loading, error, empty or content.
 * onCreate starts the layout in loading, and three LiveData observers switch it to error, empty or
 * content as results arrive. The search icon opens a search screen, and a RESULT_OK from it is
 * passed on as this activity's result before it closes.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectMainActivityBinding
import com.welmenia.media.platform.ui.fragment.GroupFragment
import com.welmenia.media.platform.viewmodels.ApplyObjectViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.theme.SkinTheme

class ApplyObjectActivity : BaseActivity(R.layout.platform_object_main_activity) {
    /**
     * Binds to the first child of the content frame, so it may only be read once the layout given
     * to the BaseActivity constructor is in place; otherwise it throws IllegalStateException.
     */
    private val binding: PlatformObjectMainActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        PlatformObjectMainActivityBinding.bind(root)
    }
    private val viewModel: ApplyObjectViewModel by viewModels()
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val mApplyObjectSearchActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            onBackPressed()
        }
        binding.stateLayout.onRefresh {
            viewModel.getTabs()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.tabLiveData.observe(this) { list ->
            binding.stateLayout.showContent()
            // Each tab emission replaces the adapter and captures that list, so with three tabs,
            // positions 0 to 2 build fragments for list[0].id to list[2].id.
            binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    return GroupFragment.create(list[position].id)
                }
            }
            // Titles are mapped in list order, so the tab at index i labels page i.
            binding.tabLayout.setViewPager(binding.viewPager2, list.map { it.name }.toTypedArray())
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        }
        binding.ivSearch.throttleClick {
            mApplyObjectSearchActivityLauncher.launch(Intent(this@ApplyObjectActivity, ApplyObjectSearchActivity::class.java))
        }
    }
}
