/*
 * Shows a bottom popup with a poster image loaded from a URL, a list of share items and a cancel
 * button. When the popup is created, it binds the layout, loads the image and builds an adapter
 * from the items. Item clicks are passed on to the caller's action.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSharePosterBinding

object SharePosterDialog {

    fun show(
        context: Context,
        shareItems: List<ThirdPartyBuilder.Item>,
        imageUrl: String,
        action: (type: Int) -> Unit,
    ) {
        build(context, shareItems, imageUrl, action)
    }

    private fun build(
        context: Context,
        shareItems: List<ThirdPartyBuilder.Item>,
        imageUrl: String,
        action: (type: Int) -> Unit,
    ) {
        val view = object : BottomPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.dialog_share_poster
            }

            override fun onCreate() {
                val binding = DialogSharePosterBinding.bind(popupImplView)
                binding.root.setSystemPadding()
                // The same placeholder resource is passed in both image slots.
                binding.photoView.loadImage(imageUrl, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)
                val adapter = ThirdPartyBuilder.Builder()
                    .add(shareItems)
                    .textColor(R.color.black.toColorInt())
                    .build()
                // An item click passes its int to action first and then dismisses, so the callback
                // runs while the popup is still showing.
                adapter.buildDialogRecyclerView(binding.recyclerView) {
                    action.invoke(it)
                    dismiss()
                }
                binding.btnCancel.throttleClick { dismiss() }
            }
        }
        // Because the popup is destroyed on dismiss, each call to show builds a fresh view, and
        // dragging it is disabled.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(view).show()
    }
}
