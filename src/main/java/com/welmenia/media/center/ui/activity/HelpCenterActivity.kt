/*
 * Shows a paged help list with pull-to-refresh and opens a help detail page when an entry is
 * tapped. onCreate sets up the title bar and adapter, then registers a refresh handler that
 * requests the page at the current index from the view model and appends its records.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHelpBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.ui.adapter.HelpCenterAdapter
import com.welmenia.media.center.viewmodels.viewmodel.HelpViewModel
import com.welmenia.media.provider.center.startHelpDetail
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@PageTypeWhitelist
@PageWhitelist
class HelpCenterActivity : BaseActivity(R.layout.center_activity_help) {

    // Binds the content view that the super constructor has already set.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The first child of the content frame is the root inflated from the layout id, so this
        // throws if read before the content view exists.
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // bind is static on the generated binding, so it is invoked with a null receiver.
        CenterActivityHelpBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as CenterActivityHelpBinding
    }
    private val viewModel by viewModels<HelpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat("PF09".getCenterString())
        binding.recycleView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItemOrNull(position)
            startHelpDetail {
                withParcelable("model", data)
                withString("jumpTitle", data?.question)
                withString("jumpId", data?.id)
            }
        }
        binding.refreshLayout.onRefresh {
            lifecycleScope.launch {
                viewModel.getHelpList(index)
                    .catch { if (index == 1) showError() }
                    .collectLatest {
                        // The lambda reports more pages while current is below pages, so current 2
                        // of 3 is true and 3 of 3 is false.
                        addData(it.records, adapter) { it.current < it.pages }
                    }

            }
        }.showLoading()

    }

    /**
     * It is first read when the adapter is attached in onCreate.
     */
    private val adapter by lazy { HelpCenterAdapter() }


}
