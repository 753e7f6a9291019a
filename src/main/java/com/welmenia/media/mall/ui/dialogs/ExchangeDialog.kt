/*
 * A bottom sheet for redeeming goods with points: it shows the goods passed in its arguments,
 * recalculates the point cost as the quantity changes, and collects a shipping address before
 * starting payment. The quantity control, the address event and the exchange button share two
 * locals of onViewCreated, amountTotal and address, which the callbacks write and the button
 * reads. The soft-input listener is registered on the activity when the view is created and
 * removed when the view is destroyed. Callers should build it through create so that "model" and
 * "integral" are present in the arguments.
 */
package com.welmenia.media.mall.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.withArguments
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.mall.EVENT_CHOISE_ADDRESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallDialogExchangeBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.provider.mall.startMallAddressManage
import com.welmenia.media.provider.mall.startMallPay
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.model.OrderCreaterModel
import com.welmenia.media.utils.UserSaved

class ExchangeDialog : BottomSheetDialogFragment() {

    // Read from the arguments, which the framework keeps when it recreates the dialog.
    val model: GoodsModel get() = requireArguments().getParcelable("model")!!
    /**
     * The point balance that every cost is checked against; getInt yields 0 when the key is
     * absent, so any nonzero cost would then count as a shortage.
     */
    private val integral: Int get() = requireArguments().getInt("integral")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding here only supplies the root view; onViewCreated binds the same view again to
        // reach the widgets.
        val binding = MallDialogExchangeBinding.bind(inflater.inflate(R.layout.mall_dialog_exchange, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = MallDialogExchangeBinding.bind(view)
        // Starts as price times the initial quantity, e.g. 200 points × 1 = 200, and is reassigned
        // on each quantity change so the exchange button always sees the latest total.
        var amountTotal = model.integralAmount * mBinding.amountView.currentAmount
        var address: AddressBean? = null
        mBinding.btnExchange.drawableBackground()

        mBinding.ivCover.loadImage(model.coverUrl, R.mipmap.pic_placeholder_1_1, R.mipmap.pic_placeholder_1_1)
        mBinding.goodsName.text = model.name
        mBinding.tvIntegral.text = "${model.integralAmount}${R.string.mall_score.toText()}"
        mBinding.tvStock.text = "${R.string.mall_left.toText()}${model.stock}"
        mBinding.tvSpend.text = SpanUtils().append(R.string.mall_payed.toText()).append("${amountTotal}${R.string.mall_score.toText()}").setForegroundColor(R.color.color_E03131.toColorInt()).create()
        mBinding.tvBalance.text = "${R.string.mall_left_amount.toText()}${integral}${R.string.mall_score.toText()}"
        // Caps the selectable quantity at the remaining stock.
        mBinding.amountView.setMaxValue(model.stock)
        // With a price of 200, choosing 3 gives 600; against a balance of 500 the button is dimmed
        // and relabelled, but it stays clickable, so the click handler repeats the same check.
        mBinding.amountView.onAmountChange = {
            amountTotal = model.integralAmount * mBinding.amountView.currentAmount
            mBinding.tvSpend.text = SpanUtils().append(R.string.mall_payed.toText()).append("${amountTotal}${R.string.mall_score.toText()}").setForegroundColor(R.color.color_E03131.toColorInt()).create()
            if (amountTotal > integral) {
                mBinding.btnExchange.drawableBackground(alpha = 0.37f)
                mBinding.btnExchange.text =R.string.mall_integral_shortage.toText()
            } else {
                mBinding.btnExchange.drawableBackground()
                mBinding.btnExchange.text = R.string.mall_integral_exchange.toText()
            }
        }

        // The callback gets the keyboard height, so 0 means the keyboard has closed; an empty or
        // zero quantity left by typing is then reset to 1.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it == 0) {
                if (mBinding.amountView.currentAmount == 0) {
                    mBinding.amountView.setDefaultValue(1)
                }
                mBinding.amountView.clearAmountFocus()
            }
        }

        // This event is the only place address gets set. The observer is bound to the dialog
        // view's lifecycle.
        LiveEventBus.get(EVENT_CHOISE_ADDRESS, AddressBean::class.java).observe(viewLifecycleOwner, Observer {
            address = it
            mBinding.addressRoot.visibility = View.VISIBLE
            mBinding.llAddAddress.visibility = View.GONE
            mBinding.tvPhone.text = it.receiverName + " " + it.receiverPhone
            mBinding.tvAddress.text = it.receiverProvince + it.receiverCity + it.receiverRegion + it.receiverAddress
        })

        // Both the filled address row and the add-address row open the address manager; the chosen
        // address comes back only through the EVENT_CHOISE_ADDRESS observer above.
        mBinding.addressRoot.throttleClick {
            startMallAddressManage { }
        }

        mBinding.llAddAddress.throttleClick {
            startMallAddressManage { }
        }

        // The checks run in order: balance, then zero quantity, then address, so a zero quantity
        // (total 0) passes the first check and is caught by the second.
        mBinding.btnExchange.throttleClick {
            if (amountTotal > integral) {
                R.string.mall_integral_shortage.toText().toast()
            } else if (mBinding.amountView.currentAmount == 0) {
                R.string.mall_pay_count.toText().toast()
            } else if (address == null) {
                R.string.mall_information_tip.toText().toast()
            } else {
                address?.let {
                    // The address is joined without separators, exactly as shown in tvAddress, and
                    // the total is recomputed from the current quantity rather than read from
                    // amountTotal.
                    val order = OrderCreaterModel(
                            mBinding.amountView.currentAmount,
                            model.integralAmount,
                            model.integralAmount * mBinding.amountView.currentAmount,
                            model.coverUrl,
                            model.id,
                            model.name,
                            model.productType,
                            it.receiverProvince + it.receiverCity + it.receiverRegion + it.receiverAddress,
                            it.receiverName,
                            it.receiverPhone,
                            UserSaved.getUserId(),
                            model.stock
                    )
                    startMallPay { withParcelable("dto", order) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters through the activity's window, matching the listener registered on that
        // activity in onViewCreated, so it does not outlive the view it updates.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the goods and the balance as arguments, which the model and integral getters read
         * back.
         */
        fun create(model: GoodsModel, integral: Int) =
            ExchangeDialog().withArguments("model" to model, "integral" to integral)
    }
}
