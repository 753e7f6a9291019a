/*
 * Opens the image viewer on all attachment URLs of a post, anchored on the single-image view, when
 * this listener fires in the vertical image provider; a null list yields an empty viewer.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.widget.viewer.ViewerHelper

internal class ApplyAdapterVImageProviderConvertClosure1x1x1(private val item: PlatformDetailModel, private val provider: ApplyAdapter.VImageProvider, private val binding: PlatformApplyItemBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        ViewerHelper.Builder()
            .imageUrls(item.accessoryList ?: emptyList())
            .build()
            .show(provider.activity, binding.ivOnePic)
    }
}
