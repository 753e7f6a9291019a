/*
 * A PermissionX rationale dialog with its own layout. It shows the given message, sizes the window
 * to the screen's orientation and bolds the title. It hands PermissionX its confirm and cancel
 * views and the permissions to request, so PermissionX wires the buttons and runs the request
 * itself.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.dialog.RationaleDialog
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogPermissionRefuseBinding
import com.welmenia.media.style.extensions.drawableBackground

class PermissionRationaleDialog(
    context: Context, private val permissions: List<String>, private val message: CharSequence
) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {

    private lateinit var binding: DialogPermissionRefuseBinding

    /**
     * The binding must be inflated before setContentView and setupText; the button getters also
     * read it, so they fail before onCreate has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionRefuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupText()
        setupWindow()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvSure.drawableBackground()
    }

    override fun getPositiveButton(): View {
        return binding.tvSure
    }

    override fun getNegativeButton(): View {
        return binding.tvCancel
    }

    /**
     * Returns a new mutable copy, so changes the caller makes do not touch the stored list.
     */
    override fun getPermissionsToRequest(): MutableList<String> {
        return permissions.toMutableList()
    }

    private fun setupWindow() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Portrait, e.g. 1080x2340: the width is 1080 * 0.86 = 928.8, truncated to 928. A
        // landscape 2340x1080 screen takes the else branch: 2340 * 0.6 = 1404. A square screen
        // also uses the 0.6 branch.
        if (screenWidth < screenHeight) {
            window?.apply {
                val mLayoutParams = this.attributes
                setGravity(Gravity.CENTER)
                mLayoutParams.width = (screenWidth * 0.86).toInt()
                attributes = mLayoutParams
            }
        } else {
            window?.apply {
                val mLayoutParams = this.attributes
                setGravity(Gravity.CENTER)
                mLayoutParams.width = (screenWidth * 0.6).toInt()
                attributes = mLayoutParams
            }
        }
    }

    private fun setupText() {
        binding.tvMessage.text = message
    }
}
