/*
 * Renders one earn-points task row per EarnIntegralModel and styles its action button, taskIntro,
 * from the task's ruleType. Rule type 1 depends on the hasSignIn flag given at construction, and
 * rule type 5 depends on UserSaved.isLogin(). Each of those two turns into a grey done state once
 * its condition holds, while every other type gets the outlined button in the theme colour with
 * text from introMap. The icon, title and description come from iconMap, name and descMap, and a
 * tap passes ruleType to TaskDispatch.dispatch.
 */
package com.welmenia.media.mall.ui.adapter

import android.graphics.Color
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.mall.R
import com.welmenia.media.mall.TaskDispatch
import com.welmenia.media.mall.databinding.MallEarnIntegralItemBinding
import com.welmenia.media.mall.descMap
import com.welmenia.media.mall.iconMap
import com.welmenia.media.mall.introMap
import com.welmenia.media.mall.model.EarnIntegralModel
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

/**
 * hasSignIn is fixed for each adapter instance, because nothing in this class reassigns it.
 */
class EarnIntegralAdapter(private var hasSignIn: Boolean) :
    BaseQuickAdapter<EarnIntegralModel, BaseViewHolder>(R.layout.mall_earn_integral_item) {
    override fun convert(holder: BaseViewHolder, item: EarnIntegralModel) {
        MallEarnIntegralItemBinding.bind(holder.itemView).run {
            // Visibility is set in both branches because rows are recycled: a view that last
            // showed one of these hidden types must be shown again for the next item.
            if (item.ruleType == 13 || item.ruleType == 12 || item.ruleType == 14 || item.ruleType == 7) {
                taskIntro.isGone = true
            } else {
                taskIntro.isGone = false
            }
            // Example: ruleType 1 with hasSignIn true shows mall_sign_done on the grey background;
            // with hasSignIn false it shows introMap[1] outlined in the theme colour.
            if (item.ruleType == 1) {
                if (hasSignIn) {
                    taskIntro.background = R.drawable.mall_integral_sign_radius_bkg.toDrawable()
                    taskIntro.setTextColor(R.color.app_main_text_color_40.toColorInt())
                    taskIntro.text = R.string.mall_sign_done.toText()
                } else {
                    taskIntro.drawableBackground(solidColor = Color.WHITE, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
                    taskIntro.setTextColor(SkinTheme.colorPrimary())
                    taskIntro.text = introMap[item.ruleType]
                }
            } else if (item.ruleType == 5) {
                // Login state is read at bind time, so the row only reflects a change in login
                // after it is bound again.
                if (UserSaved.isLogin()) {
                    taskIntro.background = R.drawable.mall_integral_sign_radius_bkg.toDrawable()
                    taskIntro.setTextColor(R.color.app_main_text_color_40.toColorInt())
                    taskIntro.text = R.string.mall_register_done.toText()
                } else {
                    taskIntro.drawableBackground(solidColor = Color.WHITE, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
                    taskIntro.setTextColor(SkinTheme.colorPrimary())
                    taskIntro.text = introMap[item.ruleType]
                }
            } else {
                taskIntro.drawableBackground(solidColor = Color.WHITE, strokeWidthDP = 0.5F, strokeColor = SkinTheme.colorPrimary())
                taskIntro.setTextColor(SkinTheme.colorPrimary())
                taskIntro.text = introMap[item.ruleType]
            }
            // A ruleType that is missing from iconMap falls back to resource id 0.
            taskImage.setImageResource(iconMap[item.ruleType] ?: 0)
            taskTitle.text = item.name
            // A null integralCount is passed to descMap as 0, together with the type and
            // upperBound.
            taskDesc.text = descMap(item.ruleType, item.integralCount?.toInt() ?: 0, item.upperBound)

            // Every row gets a click handler that dispatches its ruleType, except a type 5 row
            // while the user is logged in, whose button shows the register-done state.
            if (!(item.ruleType == 5 && UserSaved.isLogin())) {
                taskIntro.throttleClick {
                    TaskDispatch.dispatch(context, item.ruleType)
                }
            }
        }
    }
}
