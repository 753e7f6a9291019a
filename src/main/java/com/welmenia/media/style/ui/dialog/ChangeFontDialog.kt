/*
 * Shows a centred font-size picker with three choices (100, 120 and 150) and hands the tapped
 * value to the caller. show only forwards to build. build creates a non-draggable XPopup whose
 * view is destroyed on dismiss. Its onCreate marks the option matching the stored
 * MMKVTenantOwner.fontSize and wires the three clicks. The dialog never writes the stored size
 * itself; action receives the value.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogReadSettingBinding
import com.welmenia.media.theme.SkinTheme

/**
 * <p> 更换字号弹窗</p>
 */
object ChangeFontDialog {
    /**
     * Java-callable entry point. action receives 100, 120 or 150, the same values that are
     * compared against the stored size below.
     */
    @JvmStatic
    fun show(
        context: Context,
        action:
            (fontSize: Int) -> Unit
    ) {
        build(context, action)
    }

    private fun build(
        context: Context,
        action:
            (fontSize: Int) -> Unit
    ) {


        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_read_setting
                }

                override fun onCreate() {
                    val binding = DialogReadSettingBinding.bind(this.popupImplView)
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                    // Highlight for the current choice is a box with radius 6 and a 1-wide
                    // primary-colour border, filled with the primary colour at 6% alpha. The two
                    // unselected options get the bg_corner_white drawable instead.
                    val borLine =DrawableCreator.Builder()
                        .setCornersRadius(6f)
                        .setStrokeWidth(1f)
                        .setSolidColor(SkinTheme.colorPrimary().applyAlpha(0.06f))
                        .setStrokeColor(SkinTheme.colorPrimary())
                        .build()
                    val boralnoLine= R.drawable.bg_corner_white.toDrawable()
                    // Only the exact values 100, 120 and 150 match. Any other stored size hits no
                    // branch, so every option keeps its layout background and text colour, and
                    // none appears selected.
                    when(MMKVTenantOwner.fontSize){
                        100->{
                            binding.tvSmall.background=borLine
                            binding.tvNormal.background=boralnoLine
                            binding.tvBig.background=boralnoLine
                            binding.tvSmall.setTextColor(SkinTheme.colorPrimary())
                        }
                        120->{
                            binding.tvSmall.background=boralnoLine
                            binding.tvNormal.background=borLine
                            binding.tvBig.background=boralnoLine
                            binding.tvNormal.setTextColor(SkinTheme.colorPrimary())
                        }

                        150->{
                            binding.tvSmall.background=boralnoLine
                            binding.tvNormal.background=boralnoLine
                            binding.tvBig.background=borLine
                            binding.tvBig.setTextColor(SkinTheme.colorPrimary())
                        }
                    }

                    // Each option dismisses first and then passes its size, even when that size
                    // equals the stored one, so action must tolerate a repeat of the current
                    // value.
                    binding.tvSmall.throttleClick {
                        dismiss()
                        action(100)
                    }


                    binding.tvNormal.throttleClick {
                        dismiss()
                        action(120)
                    }

                    binding.tvBig.throttleClick {
                        dismiss()
                        action(150)
                    }
                }
            }).show()
    }
}
