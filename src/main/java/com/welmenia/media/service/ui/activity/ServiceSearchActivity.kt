/*
 * Shows a two-pane service browser. The left list holds categories loaded through SearchViewModel,
 * and the right three-column grid holds the items for the chosen category. onCreate wires it all
 * up: the state layout's refresh callback calls getServiceSearch, and the error, empty and list
 * LiveData switch the layout between its states. When categories arrive, one is marked chosen and
 * the whole list goes to setSelectedItem, while itemListLiveData fills the grid. Tapping a
 * category moves the choice, and tapping a grid item opens details through startDetails.
 */
package com.welmenia.media.service.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceSearchBinding
import com.welmenia.media.service.ui.adapter.ServiceSearchLeftAdapter
import com.welmenia.media.service.ui.adapter.ServiceSearchRightAdapter
import com.welmenia.media.service.viewmodels.SearchViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails

class ServiceSearchActivity : BaseActivity (R.layout.service_search){

    private val binding: ServiceSearchBinding by viewBinding<ServiceSearchBinding>()

    private val viewModel by viewModels<SearchViewModel>()

    private val mLeftAdapter: ServiceSearchLeftAdapter by lazy {
        ServiceSearchLeftAdapter()
    }

    private val mRightAdapter: ServiceSearchRightAdapter by lazy {
        ServiceSearchRightAdapter()
    }

    private var mItemId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        // Preset category id from the "intent_data" extra; null when the extra is absent, which
        // selects the first entry.
        mItemId = intent.getStringExtra("intent_data")
        binding.titleBar.ivBack.throttleClick {
            finish()
        }
        binding.stateLayout.onRefresh {
            viewModel.getServiceSearch()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        binding.recycleViewTvLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvRight.layoutManager = GridLayoutManager(this, 3)
        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter
        viewModel.serviceListLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Without a preset id the first entry is selected, otherwise the entry with that id
            val isEmptyId = mItemId.isNullOrEmpty()
            // apply changes the models in place. With ids a, b, c and mItemId "b", only b is
            // chosen; if no id matches, no entry is chosen.
            val list = if (isEmptyId) it.mapIndexed { index, serviceItemModel ->
                serviceItemModel.apply {
                    isChoose = index == 0
                }
            } else it.map {
                it.apply {
                    isChoose = id == mItemId
                }
            }
            mLeftAdapter.setList(list)
            // The whole list is passed, not just the chosen entry.
            viewModel.setSelectedItem(list)
        }
        viewModel.itemListLiveData.observe(this) { list ->
            mRightAdapter.setList(list)
        }
        // Every entry is reset so that only the tapped position stays chosen.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mLeftAdapter.data.forEachIndexed { index, serviceItemModel ->
                serviceItemModel.isChoose = position == index
            }
            // Two rows change at once (the old and the new choice), so the whole list is redrawn.
            mLeftAdapter.notifyDataSetChanged()
            viewModel.setSelectedItem(mLeftAdapter.data)
        }
        mRightAdapter.setOnItemClickListener { _, _, position ->
            val item = mRightAdapter.getItemOrNull(position)
            startDetails(
                jumpType = item?.jumpType,
                jumpContentType = item?.jumpContentType,
                jumpId = item?.jumpId,
                jumpUrl = item?.jumpUrl,
                jumpTitle = item?.name,
                context = this,
            )
        }
    }

}
