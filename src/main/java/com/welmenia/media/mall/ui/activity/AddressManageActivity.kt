/*
 * Shows a paged list of addresses, hands a tapped address back through an event bus, and opens
 * AddressActivity for new entries. MallAddressManageViewModel drives the screen: refresh and
 * loadMore calls come from the pull-to-refresh and state layouts, and its LiveData streams switch
 * between loading, error, empty and content views. Each page either replaces or extends the
 * adapter's list. An OK result from any launched screen reloads the list from the first page.
 */
package com.welmenia.media.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.EVENT_CHOISE_ADDRESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressManageBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.ui.adapter.AddressAdapter
import com.welmenia.media.mall.viewmodels.MallAddressManageViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
@PageTypeWhitelist
class AddressManageActivity : BaseActivity(R.layout.mall_address_manage) {
    private val binding: MallAddressManageBinding by viewBinding()

    private val viewModel: MallAddressManageViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. Both the adapter and the save button share this launcher.
     */
    private val mAddressActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK)
            viewModel.refresh()
    }

    /**
     * Built on first use in initViews. It holds the same launcher, so an OK result from a screen
     * it starts also refreshes the list.
     */
    private val mAdapter: AddressAdapter by lazy {
       AddressAdapter(mAddressActivityLauncher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)


        // The loading view stays until the first result arrives. The state layout's own refresh
        // action reloads through the same refresh path as a pull.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        // The view model's flag turns load-more on or off.
        viewModel.pageLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        initViews()

        viewModel.addressLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, for example after a refresh. Page 2 or later appends
            // its records below the rows already shown.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records!!)
            }
        }
    }
    private fun initViews(){
        binding.btnSave.drawableBackground()
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(this@AddressManageActivity)
            adapter = mAdapter
        }

        // A position with no item does nothing. Otherwise the chosen address is posted under
        // EVENT_CHOISE_ADDRESS and this screen closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            item?.let {
                LiveEventBus.get(EVENT_CHOISE_ADDRESS, AddressBean::class.java ).post(it)
                finish()
            }
        }

        binding.btnSave.throttleClick {
            mAddressActivityLauncher.launch(Intent(this@AddressManageActivity, AddressActivity::class.java))
        }

    }

}
