/*
 * Shows the user's points balance and a list of ways to earn points, with a state layout and
 * pull-to-refresh. Both the state layout's onRefresh callback and pull-to-refresh call
 * viewModel.initialize(). Its results come back through LiveData: rules fill the list, an error
 * shows the error state, and completion ends the refresh. The balance label starts from the stored
 * value and is then updated through updateMyIntegral on every resume and after a sign-in event.
 */
package com.welmenia.media.mall.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.EVENT_SIGN_IN_SUCCESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityEarnIntegralBinding
import com.welmenia.media.mall.ui.adapter.EarnIntegralAdapter
import com.welmenia.media.mall.viewmodels.EarnIntegralViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@PageWhitelist
class EarnIntegralActivity :
    BaseActivity(R.layout.mall_activity_earn_integral) {
    private val viewModel: EarnIntegralViewModel by viewModels()
    private val binding: MallActivityEarnIntegralBinding by viewBinding()
    private var adapter: EarnIntegralAdapter? = null
    /**
     * The lazy value is read only once. Later changes to the stored balance reach the label only
     * through myIntegralLiveData.
     */
    private val myIntegral by lazy { MMKVTenantOwner.my_integral }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        binding.integralScreenImage.imageTintList = ColorStateList.valueOf(SkinTheme.colorPrimary())

        // The onRefresh callback reloads the data, and the chained showLoading puts the layout
        // into its loading state before the first result arrives.
        binding.stateLayout.onRefresh {
            viewModel.initialize()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.initialize()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        binding.currentIntegralTv.text = myIntegral.toString()

        viewModel.integralLiveData.observe(this) {
            binding.stateLayout.showContent()
            // hasSignIn is a constructor argument, so a new adapter is built on each emission
            // instead of only calling setList.
            adapter = EarnIntegralAdapter(it.hasSignIn)
            binding.recyclerView.adapter = adapter
            adapter?.setList(it.rules)
        }

        LiveEventBus.get(EVENT_SIGN_IN_SUCCESS, Boolean::class.java)
            .observe(this) {
                // Only a true payload reloads the rules and balance. False is ignored.
                if (it) {
                    viewModel.initialize()

                    viewModel.updateMyIntegral()
                }
            }

        viewModel.myIntegralLiveData.observe(this) {
            binding.currentIntegralTv.text = it.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate, so the stored balance shown at
        // startup is refreshed right away.
        viewModel.updateMyIntegral()
    }
}
