/*
 * Shows the details of one order, identified by mOrderId, and lets the user cancel it. The view
 * model loads the order, and its LiveData outputs move the state layout from loading to error,
 * empty or content. When content arrives, initOrder fills every view from the bean. The cancel
 * button asks for confirmation first. A successful cancel updates the status views in place and
 * broadcasts EVENT_CANCEL_ORDER, with no reload of the order.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.mall.EVENT_CANCEL_ORDER
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderDetailBinding
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.mall.viewmodels.MallOrderDetailViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.theme.SkinTheme

class MallOrderDetailActivity : BaseActivity(R.layout.mall_order_detail) {

    /**
     * Public plain field that must be set before onCreate. The refresh callback passes it to
     * getOrderInfo as is, even when null. Cancelling is skipped when it is null or empty.
     */
    @JvmField
    var mOrderId: String? = null

    /**
     * Created on first access without synchronization, so only the main thread may touch it. It
     * binds the already inflated root, so it must not be read before the content view exists.
     */
    private val binding: MallOrderDetailBinding by lazy(
        LazyThreadSafetyMode.NONE,
        MallOrderDetailViewBindingLambda(this)
    )

    /**
     * Scoped to this activity's ViewModelStore with the default factory, so the same instance and
     * its LiveData survive configuration changes.
     */
    private val viewModel: MallOrderDetailViewModel by ViewModelLazy(
        MallOrderDetailViewModel::class,
        MallOrderDetailViewModelStoreLambda(this),
        MallOrderDetailViewModelFactoryLambda(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any binding access, because the root lookup throws IllegalStateException
        // when the content container has no child yet.
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Each refresh of the state layout asks for the order again. The layout stays in loading
        // until one of the observers below switches it.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getOrderInfo(mOrderId)
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // Every emission switches to content and rewrites all fields, so a refreshed order
        // replaces the previous one.
        viewModel.orderInfoLiveData.observe(this) {
            binding.stateLayout.showContent()
            initOrder(it)
        }
        // The click is throttled against repeated taps. The cancel request is sent only after the
        // user confirms and when an order id is present.
        binding.tvOrderOperation.throttleClick {
            DialogManager.showMessageDialog(this, R.string.mall_cancel_order.toText(), onConfirm = {
                if (!mOrderId.isNullOrEmpty()) {
                    viewModel.cancelOrder(mOrderId!!)
                }
            })
        }
        viewModel.cancelOrderLiveData.observe(this) {
            // A false result leaves the screen unchanged. A true result marks the order as
            // canceled locally, matching the status "3" branch of initOrder.
            if (it) {
                ToastUtils.showShort(R.string.mall_cancel_success.toText())
                binding.tvOrderStatus.text = R.string.txt_order_canceled.toText()
                R.color.app_main_text_color_60.toColorInt().let { color ->
                    binding.tvOrderStatus.setTextColor(color)
                }
                binding.tvOrderOperation.visibility = View.INVISIBLE
                // Posts an empty string so that other screens observing EVENT_CANCEL_ORDER can
                // react to the cancellation.
                LiveEventBus.get<String>(EVENT_CANCEL_ORDER).post("")
            }
        }
    }

    /**
     * Optional text fields are written only when they are non-null and non-empty. Otherwise the
     * view keeps its previous text.
     */
    private fun initOrder(data: OrderDetailBean) {
        binding.ivPic.loadImage(
            data.productCover,
            R.mipmap.pic_placeholder_1_1,
            R.mipmap.pic_placeholder_1_1
        )
        binding.tvTitle.text = data.productName
        // The number is followed by the localized unit text, for example an integralAmount of 120
        // gives "120" plus the txt_score string.
        binding.tvScore.text = "${data.integralAmount}" + R.string.txt_score.toText()
        binding.tvNumber.text = "${data.count}" + R.string.txt_unit.toText()
        binding.tvName.text = data.receiverName
        binding.tvPhone.text = data.receiverPhone
        binding.tvAddress.text = data.receiverAddress
        binding.tvOrderNumber.text = data.no
        // The logistics row is hidden when the express number is null or empty.
        binding.liOrder.isVisible = !data.expressNo.isNullOrEmpty()
        data.expressNo?.let {
            if (it.isNotEmpty()) {
                binding.tvExpressNo.text = it
            }
        }
        data.orderCreateTime?.let {
            if (it.isNotEmpty()) {
                binding.tvOrderTime.text = it
            }
        }
        binding.tvOrderScore.text =
            "${data.integralTotalPrice}" + R.string.txt_score.toText()
        data.productType?.let {
            if (it.isNotEmpty()) {
                // Only "1" and "2" map to labels. Any other type leaves tvOrderType untouched.
                if (it == "1") {
                    binding.tvOrderType.text = R.string.txt_type_1.toText()
                } else if (it == "2") {
                    binding.tvOrderType.text = R.string.txt_type_2.toText()
                }
            }

        }
        // A status outside "1" to "4" changes neither the status text, its color, nor the
        // operation button.
        when (data.status) {
            "1" -> { // 未完成
                binding.tvOrderStatus.text = R.string.txt_order_undone.toText()
                R.color.color_E07B0E.toColorInt().let { color ->
                    binding.tvOrderStatus.setTextColor(color)
                }
                // Only unfinished orders show the cancel button.
                binding.tvOrderOperation.visibility = View.VISIBLE
            }
            "2" -> { // 已完成
                binding.tvOrderStatus.text = R.string.txt_order_done.toText()
                binding.tvOrderStatus.setTextColor(SkinTheme.colorPrimary())
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                binding.tvOrderOperation.visibility = View.INVISIBLE
            }
            "3" -> { // 已取消
                binding.tvOrderStatus.text = R.string.txt_order_canceled.toText()
                R.color.app_main_text_color_60.toColorInt().let { color ->
                    binding.tvOrderStatus.setTextColor(color)
                }
                binding.tvOrderOperation.visibility = View.INVISIBLE
            }
            "4" -> { // 已终止
                binding.tvOrderStatus.text = R.string.txt_order_terminated.toText()
                R.color.app_main_text_color_60.toColorInt().let { color ->
                    binding.tvOrderStatus.setTextColor(color)
                }
                binding.tvOrderOperation.visibility = View.INVISIBLE
            }
        }
    }
}
