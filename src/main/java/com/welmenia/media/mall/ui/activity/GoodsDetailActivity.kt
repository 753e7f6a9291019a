/*
 * Shows one goods item that can be exchanged for points. The activity hands its goods id to
 * GoodsViewModel and asks it to load the detail from the state layout's retry and from
 * pull-to-refresh. It then reacts to the view model's error, empty, refresh-complete and goods
 * LiveData. Each goods emission fills the name, points price, intro and images, and styles the
 * exchange button by comparing the price with the user's point balance. A click repeats that
 * comparison before opening ExchangeDialog.
 */
package com.welmenia.media.mall.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityGoodsDetailBinding
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.ui.adapter.GoodsImageAdapter
import com.welmenia.media.mall.ui.dialogs.ExchangeDialog
import com.welmenia.media.mall.viewmodels.GoodsViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.viewer.ViewerHelper

@PageTypeWhitelist
@PageWhitelist
class GoodsDetailActivity : BaseActivity(R.layout.mall_activity_goods_detail) {

    private val binding by viewBinding<MallActivityGoodsDetailBinding>()
    private val viewModel by viewModels<GoodsViewModel>()
    /**
     * Lazy, so the balance is read on first access and kept for the activity's lifetime; later
     * balance changes do not reach the button styling or the click check.
     */
    private val myIntegral by lazy { MMKVTenantOwner.my_integral }
    /**
     * Must be set before onCreate runs, because it is passed to the view model there; a null id is
     * passed on unchanged.
     */
    @JvmField
    var mGoodsId: String? = null
    /**
     * Stays null until the first goods emission, so a click before loading finishes shows the
     * shortage toast.
     */
    private var mGoodsModel: GoodsModel? = null

    private val adapter by lazy { GoodsImageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        viewModel.setGoodsId(mGoodsId)

        binding.stateLayout.onRefresh {
            viewModel.getProductDetail()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getProductDetail()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.goodsLiveData.observe(this) {
            binding.stateLayout.showContent()

            mGoodsModel = it

            binding.goodsName.text = it.name
            binding.goodsName.setTypeface(binding.goodsName.typeface, Typeface.BOLD)
            // Amount and unit are joined without a separator, e.g. 500 followed directly by the
            // mall_score text.
            binding.goodsIntegral.text = "${it.integralAmount}${R.string.mall_score.toText()}"
            binding.goodsIntroName.text = it.intro
            binding.goodsIntroName.isVisible = !it.intro.isNullOrEmpty()

            // An equal balance counts as enough: price 500 with balance 500 gets the full
            // background, price 501 gets alpha 0.37 and the shortage text. The button stays
            // clickable either way.
            if (it.integralAmount <= myIntegral) {
                binding.btnExchange.drawableBackground()
                binding.btnExchange.text = R.string.mall_integral_exchange.toText()
            } else {
                binding.btnExchange.drawableBackground(alpha = 0.37f)
                binding.btnExchange.text = R.string.mall_integral_shortage.toText()
            }

            adapter.setList(it.productImageList)
            binding.recyclerView.adapter = adapter

            // Re-registered on each emission; the lambda captures that emission's image list and
            // opens the viewer at the tapped position.
            adapter.setOnItemClickListener { _, view, position ->
                ViewerHelper.Builder().imageUrls2(it.productImageList).build().show(this, position, view)
            }
        }

        binding.btnExchange.throttleClick {
            if (mGoodsModel != null && mGoodsModel!!.integralAmount <= myIntegral) {
                ExchangeDialog.create(mGoodsModel!!, myIntegral).show(supportFragmentManager, "ExchangeDialog")
            } else {
                R.string.mall_integral_shortage.toast()
            }
        }
    }
}
