/*
 * Lists bottom-navigation templates and applies the one the user picks. The view model reports
 * errors, empty results, refresh completion and template lists through LiveData, and the observers
 * map these onto the state layout, the pull-to-refresh layout and the adapter. Picking a template
 * that differs from the stored one saves its id and UI style, clears the user font flag and
 * restarts the main screen in a new task.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterBottomMenuChangeActivityBinding
import com.welmenia.media.center.ui.adapter.TemplateAdapter
import com.welmenia.media.center.viewmodels.viewmodel.TemplateViewModel
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

/**
 * @Description    底部导航栏样式调整
 */
@PageTypeWhitelist
@PageWhitelist
class BottomMenuChangeActivity : BaseActivity(R.layout.center_bottom_menu_change_activity) {

    /**
     * Binds to the first child of the content view, so it works only after the layout has been
     * set; with no child, error() throws.
     */
    private val binding: CenterBottomMenuChangeActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterBottomMenuChangeActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private var mAdapter: TemplateAdapter? = null

    private val viewModel by viewModels<TemplateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        mAdapter = TemplateAdapter()
        binding.recycleView.adapter = mAdapter

        // Shows loading first; retrying from the state layout and pulling to refresh both call the
        // same refresh().
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.errorLiveData.observe(this, { binding.stateLayout.showError() })
        viewModel.emptyLiveData.observe(this, { binding.stateLayout.showEmpty() })
        viewModel.refreshCompleteLiveData.observe(this, { binding.refreshLayout.finishRefresh() })
        viewModel.bottomNavigateData.observe(this, { models ->
            binding.stateLayout.showContent()
            mAdapter?.setList(models)
        })
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItemOrNull(position) as TemplateModel?
            if (MMKVTenantOwner.bottom_navigate_id != model?.id) {
                MMKVTenantOwner.bottom_navigate_id = model?.id
                MMKVTenantOwner.uiStyle = model?.uiStyle ?: UiStyle.UI_STYLE_DEFAULT
                MMKVAppSettings.isUserSetFont = false
                // NEW_TASK with CLEAR_TASK drops the current back stack so the main screen starts
                // fresh, and the extra flags the restart as a navigation change.
                startMain {
                    withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    withBoolean("bottom_id_change", true)
                }

            }
        }
    }

}
