/*
 * Renders the rationale dialog that PermissionX shows through showRequestReasonDialog. It has the
 * explanation text, a bold title and a confirm button with rounded ends, tinted with the theme's
 * primary color. PermissionX reads the confirm button, the cancel button and the permission list
 * through the three overrides. The binding must therefore exist before those getters are called.
 */
package com.welmenia.media.permission

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.dialog.RationaleDialog
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.basiclib.R
import com.welmenia.media.basiclib.databinding.DialogPermissionRefuseBinding
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.theme.SkinTheme

class PermissionRationaleDialog(
    context: Context,
    private val permissions: List<String>,
    private val message: CharSequence
) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {

    private lateinit var binding: DialogPermissionRefuseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here, before setupText and the button getters use it, keeps the lateinit
        // binding from being read while still uninitialised.
        binding = DialogPermissionRefuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupText()
        setupWindow()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvSure.background = DrawableCreator.Builder().apply {
            setSolidColor(SkinTheme.colorPrimary())
            setCornersRadius(dp2px(100f).toFloat())
        }.build()
    }

    override fun getPositiveButton(): View = binding.tvSure

    override fun getNegativeButton(): View = binding.tvCancel

    /**
     * Returns a mutable copy of the denied list this dialog was given. PermissionX requests that
     * list when the confirm button is tapped.
     */
    override fun getPermissionsToRequest() = permissions.toMutableList()

    /**
     * Sizes the dialog from the display, where windowManager holds the width in pixels. For
     * example, 1080 by 2340 is portrait, so the dialog gets 1080 × 0.86 = 928 px. For 2340 by 1080
     * it gets 2340 × 0.6 = 1404 px. Equal width and height take the landscape branch.
     */
    private fun setupWindow() {
        val windowManager = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels

        if (windowManager < screenHeight) {
            //竖屏
            this.window?.let { window ->
                val param = window.attributes
                window.setGravity(Gravity.CENTER)
                param.width = (windowManager * 0.86).toInt()
                window.attributes = param
            }
        } else {
            //横屏
            this.window?.let { window ->
                val param = window.attributes
                window.setGravity(Gravity.CENTER)
                param.width = (windowManager * 0.6).toInt()
                window.attributes = param
            }
        }
    }

    private fun setupText() {
        binding.tvMessage.text = message
    }

}
