/*
 * Opens the image viewer on every attachment URL of a post, anchored on the single-image view,
 * when this listener is invoked from the horizontal image provider's binding; a missing attachment
 * list shows an empty viewer.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.widget.viewer.ViewerHelper

internal class ApplyAdapterHImageProviderConvertClosure1x1x1(private val item: PlatformDetailModel, private val provider: ApplyAdapter.HImageProvider, private val binding: PlatformApplyItemBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        ViewerHelper.Builder()
            .imageUrls(item.accessoryList ?: emptyList())
            .build().show(provider.activity, binding.ivOnePic)
    }
}
