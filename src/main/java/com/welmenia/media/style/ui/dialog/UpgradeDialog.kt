/*
 * Upgrade prompt that shows the UIData title and content. Back press and outside taps cannot
 * cancel it. A forced upgrade hides the cancel button, so only the commit button remains.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeLayoutBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.update.builder.UIData

class UpgradeDialog(
    context: Context, private val versionBundle: UIData, private val isForcedUpgrade: Boolean
) : Dialog(context, R.style.BaseLightDialog) {

    /**
     * Inflated when the object is built, so init can set the content view before onCreate runs.
     */
    private var binding: DialogUpgradeLayoutBinding = DialogUpgradeLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Makes the window full width with wrapped height; clearing the decor padding removes the
     * theme's inset, so the layout reaches both screen edges.
     */
    override fun onStart() {
        super.onStart()
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.upgradeTitle.text = versionBundle.title
        binding.upgradeContent.text = versionBundle.content
        binding.versionchecklibVersionDialogCommit.drawableBackground()
        // For a non-forced upgrade the cancel button keeps the visibility set in its layout.
        if (isForcedUpgrade) {
            binding.versionchecklibVersionDialogCancel.visibility = View.GONE
        }
    }

}
