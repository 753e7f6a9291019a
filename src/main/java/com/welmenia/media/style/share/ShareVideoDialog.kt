/*
 * Shows a bottom popup that lists share entries and reports the tapped one to the caller. show
 * simply delegates to build. build configures an XPopup that does not move up for the keyboard,
 * cannot be dragged, and is destroyed when dismissed, so each call creates a fresh view. Its
 * onCreate binds the inflated layout and builds a ThirdPartyBuilder from the given items with
 * white text. It then wires the recycler so that a tap first calls action with the callback's
 * value and then closes the popup.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogBottomTransparentLayoutBinding

object ShareVideoDialog {
    fun show(context: Context, shareItems: List<ThirdPartyBuilder.Item>, action: (Int) -> Unit) {
        build(context, shareItems, action)
    }

    private fun build(context: Context, shareItems: List<ThirdPartyBuilder.Item>, action: (Int) -> Unit) {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int = R.layout.dialog_bottom_transparent_layout

                override fun onCreate() {
                    super.onCreate()
                    val binding = DialogBottomTransparentLayoutBinding.bind(popupImplView)
                    val builder = ThirdPartyBuilder.Builder()
                        .add(shareItems)
                        .textColor(R.color.white.toColorInt())
                        .build()
                    builder.buildDialogRecyclerView(binding.recyclerView) {
                        action.invoke(it)
                        dismiss()
                    }
                }
            }).show()
    }
}
