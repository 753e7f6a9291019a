/*
 * Shows the result of a mall payment, choosing a success or failure icon and text from isSuccess,
 * and showing integralTotalPrice with a score label only on success. The back button opens the
 * mall main screen with the mall content type. A six-second timer refreshes a countdown label each
 * second, then opens the main screen. isSuccess and integralTotalPrice are read only in onCreate,
 * so they must be set before it runs, and onDestroy cancels the timer.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityPayResultBinding
import com.welmenia.media.provider.main.startMainSelected
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class PayResultActivity : BaseActivity(R.layout.mall_activity_pay_result) {

    @JvmField
    var integralTotalPrice: String? = null
    @JvmField
    var isSuccess = false
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Binds to the first child of the content frame, so it must first be read after the layout is
     * in place; otherwise getChildAt gives null and this throws.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        MallActivityPayResultBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        binding.btnBack.drawableBackground()

        if (isSuccess) {
            binding.ivIcon.setImageResource(R.mipmap.icon_mall_success_64)
            binding.tvExchange.visibility = View.VISIBLE
            // For example, a price of "120" appears as "120" directly followed by the score text.
            binding.tvExchange.text = integralTotalPrice + R.string.mall_score.toText()
            binding.tvResult.text = R.string.mall_pay_success.toText()

        } else {
            binding.ivIcon.setImageResource(R.mipmap.icon_mall_fail_64)
            binding.tvExchange.visibility = View.GONE
            binding.tvResult.text = R.string.mall_pay_fail.toText()

        }


        binding.btnBack.throttleClick {
            startMallMain{
                withInt("contentType", ContentType.CONTEXT_TYPE_MALL)
            }
        }
        // Counts down and returns to the home screen when finished
        mCountDownTimer = object: CountDownTimer(6000, 1000) {
            override fun onFinish() {
                startMainSelected()
            }

            override fun onTick(millisUntilFinished: Long) {
             // Integer division plus one rounds up, so 5998 ms left shows 6 and 999 ms shows 1.
             binding.tvBackAppHome.text = "${millisUntilFinished / 1000 + 1}${R.string.mall_back_home.toText()}"
            }
        }
        mCountDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onFinish from opening the main screen after this page is gone.
        mCountDownTimer?.cancel()
    }

}
