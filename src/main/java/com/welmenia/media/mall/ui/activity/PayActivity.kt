/*
 * Shows an order confirmation screen for exchanging a product for integral, then submits the
 * order. onCreate fills the views from mDto and wires the amount view and exchange button only
 * when mDto is non-null at that moment. Amount changes recompute mIntegralTotal and the button
 * state against the cached balance, and a valid click builds an OrderCreaterModel for
 * CreateOrderViewModel. An address posted on EVENT_CHOISE_ADDRESS replaces the receiver shown and
 * sent in the order, and each order result opens the pay result screen.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.mall.EVENT_CHOISE_ADDRESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityPayBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.viewmodels.CreateOrderViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.mall.startMallAddressManage
import com.welmenia.media.provider.mall.startMallPayResult
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.model.OrderCreaterModel
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.UserSaved

@PageTypeWhitelist
@PageWhitelist
class PayActivity : BaseActivity(R.layout.mall_activity_pay) {

    /**
     * Null until an address arrives from the event bus; while null, the order falls back to mDto's
     * receiver fields.
     */
    private var mAddress: AddressBean? = null
    /**
     * Binds to the first child of the content view, so it throws if touched before the layout is
     * inflated; onCreate first reads it after super.onCreate.
     */
    private val binding: MallActivityPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        MallActivityPayBinding.bind(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(
                0
            ) ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }
    private val viewModel: CreateOrderViewModel by viewModels()
    @JvmField
    var mDto: OrderCreaterModel? = null

    /**
     * Total integral for the current count; it stays 0 if mDto is null, so the button checks never
     * see a real total in that case.
     */
    private var mIntegralTotal = 0
    /**
     * Read from MMKVTenantOwner once, on first use; later changes to the stored balance are not
     * picked up by this screen.
     */
    private val myIntegral: Int by lazy {
        MMKVTenantOwner.my_integral
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        val dto = mDto
        if (dto != null) {
            binding.tvPhone.text =
                dto.receiverName + " " + dto.receiverPhone
            binding.tvAddress.text = dto.receiverAddress

            binding.ivCover.loadImage(dto.productCover)
            binding.goodsName.text = dto.productName
            // Appends the localized score text directly to the number, with no space between them.
            binding.tvIntegral.text =
                "${dto.integralAmount}${R.string.mall_score.toText()}"
            binding.tvIntegralTotal.text =
                "${dto.integralTotalPrice}${R.string.mall_score.toText()}"
            mIntegralTotal = dto.integralTotalPrice
            binding.amountView.setDefaultValue(dto.count)
            binding.amountView.setMaxValue(dto.stock)
            // Total is unit price times count; for example, 50 per item with count 3 gives 150,
            // and with a balance of 120 the button switches to the shortage text.
            binding.amountView.onAmountChange = {
                mIntegralTotal =
                    dto.integralAmount * binding.amountView.getCurrentAmount()
                binding.tvIntegralTotal.text =
                    "${mIntegralTotal}${R.string.mall_score.toText()}"
                if (mIntegralTotal > myIntegral) {
                    binding.btnExchange.drawableBackground(0, 0.37F)
                    binding.btnExchange.text = R.string.mall_integral_shortage.toText()
                } else {
                    binding.btnExchange.drawableBackground()
                    binding.btnExchange.text = R.string.mall_confirm_pay.toText()
                }
            }

            binding.btnExchange.drawableBackground()
            binding.btnExchange.throttleClick {
                // Checks run in order: insufficient balance first, then a count of zero, and only
                // then is an order built.
                if (mIntegralTotal > myIntegral) {
                    R.string.mall_integral_shortage.toast()
                } else if (binding.amountView.getCurrentAmount() == 0) {
                    R.string.mall_pay_count.toast()
                } else {
                    // Both branches copy the product fields from mDto and the count and total from
                    // the screen; only the receiver fields differ.
                    val model = if (mAddress != null) {
                        val address = mAddress!!
                        OrderCreaterModel(
                            count = binding.amountView.getCurrentAmount(),
                            integralAmount = dto.integralAmount,
                            integralTotalPrice = mIntegralTotal,
                            productCover = dto.productCover,
                            productId = dto.productId,
                            productName = dto.productName,
                            productType = dto.productType,
                            receiverAddress = address.run { receiverProvince + receiverCity + receiverRegion + receiverAddress },
                            receiverName = address.receiverName,
                            receiverPhone = address.receiverPhone,
                            userId = UserSaved.userId,
                            stock = dto.stock
                        )
                    } else {
                        OrderCreaterModel(
                            count = binding.amountView.getCurrentAmount(),
                            integralAmount = dto.integralAmount,
                            integralTotalPrice = mIntegralTotal,
                            productCover = dto.productCover,
                            productId = dto.productId,
                            productName = dto.productName,
                            productType = dto.productType,
                            receiverAddress = dto.receiverAddress,
                            receiverName = dto.receiverName,
                            receiverPhone = dto.receiverPhone,
                            userId = UserSaved.userId,
                            stock = dto.stock
                        )
                    }
                    viewModel.createOrder(model)
                }
            }
        }

        // Passes the result's success flag and total integral to the pay result screen under these
        // two keys.
        viewModel.orderInLiveData.observe(this, {
            startMallPayResult {
                withBoolean("pram_pay_state", it.isSuccess)
                withString("pram_pay_integral", it.integralTotalPrice)
            }
        })

        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            if (height == 0) {
                if (binding.amountView.getCurrentAmount() == 0) {
                    binding.amountView.setDefaultValue(1)
                }
                binding.amountView.clearAmountFocus()
            }
        }
        // Only opens address management; the chosen address comes back through the event bus
        // observer below.
        binding.addressRoot.throttleClick {
            startMallAddressManage {
            }
        }
        // Observes AddressBean posts tied to this activity's lifecycle, updating both the stored
        // address and the receiver text shown.
        LiveEventBus
            .get(EVENT_CHOISE_ADDRESS, AddressBean::class.java)
            .observe(this, Observer {
                mAddress = it
                binding.tvPhone.text =
                    it.receiverName + " " + it.receiverPhone
                binding.tvAddress.text =
                    it.run { receiverProvince + receiverCity + receiverRegion + receiverAddress }
            })
    }
}
