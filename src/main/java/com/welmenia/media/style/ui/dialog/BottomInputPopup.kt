/*
 * Bottom sheet holding a themed text field, a length counter and a commit button. onCreate binds
 * the layout, applies colours for the style, limits input to maxLength and attaches a
 * TextLengthWatcher. That watcher keeps the counter and the button's enabled state in step with
 * the text.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.text.InputFilter
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.DialogBottomCommentLayoutBinding
import com.welmenia.media.style.extensions.withCommitmentRule
import kotlin.jvm.internal.Ref

class BottomInputPopup(
    context: Context,
    private val style: ThemeStyle,
    private val maxLength: Int,
    private val action: (() -> Unit, String) -> Unit,
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_comment_layout

    override fun onCreate() {
        val binding = DialogBottomCommentLayoutBinding.bind(popupImplView)

        // Any other ThemeStyle value keeps the layout's own colours.
        when (style) {
            ThemeStyle.LIGHT -> {
                binding.rootView.background = R.color.white.toColorDrawable()
                binding.inputRoot.background = R.drawable.rect_comment_input_light_bg.toDrawable()
                binding.input.setTextColor(R.color.black.toColorInt())
                binding.textLength.setTextColor(R.color.app_main_text_color_90.toColorInt())
            }
            ThemeStyle.DARK -> {
                binding.rootView.background = R.color.dark.toColorDrawable()
                binding.inputRoot.background = R.drawable.rect_comment_input_dark_bg.toDrawable()
                binding.input.setTextColor(R.color.white.toColorInt())
                binding.input.setHintTextColor(R.color.lightGray.toColorInt())
                binding.textLength.setTextColor(R.color.darkGray.toColorInt())
            }
            else -> Unit
        }

        binding.run {
            input.requestFocus()
            // LengthFilter drops characters beyond maxLength, so with the default 200 the counter
            // never goes past "200/200".
            input.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            btnCommit.setTextColor(R.color.text_trans_40.toColorInt())
            // The button starts disabled because the field is empty until the watcher sees at
            // least 3 characters.
            BottomInputDialog.setClickEnable(btnCommit, false)

            textLength.text = "0/${maxLength}"

            // A fresh IntRef per popup holds the current length, written only by this watcher.
            input.addTextChangedListener(
                TextLengthWatcher(Ref.IntRef(), binding, maxLength)
            )
            // The popup closes after action returns, whatever the submit handler decides, so a
            // rejected blank entry still closes it.
            btnCommit.throttleClick {
                action(PopupDismiss(this@BottomInputPopup), input.text.toString())
                this@BottomInputPopup.dismiss()
            }


            tvRule.withCommitmentRule(false)
        }
    }
}
