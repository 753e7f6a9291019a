/*
 * Click handler for a vertical-image social item that opens the full-screen image viewer.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.widget.viewer.ViewerHelper

/**
 * 查看大图
 */
internal class SocialAdapterVerticalImageProviderConvertClosure1x1x1(
    private val item: PlatformDetailModel,
    private val provider: SocialAdapter.VerticalImageProvider,
    private val binding: AppCommonItemSocialBinding
) : Function1<View, Unit> {

    /**
     * The clicked view is ignored. The viewer gets the item's whole accessory list, or an empty
     * list when it is null, and binding.ivOnePic is the view it opens from.
     */
    override fun invoke(view: View) {
        provider.activity.let { fragmentActivity ->
            ViewerHelper.Builder()
                .imageUrls(item.accessoryList ?: emptyList())
                .build()
                .show(fragmentActivity, binding.ivOnePic)
        }
    }
}
