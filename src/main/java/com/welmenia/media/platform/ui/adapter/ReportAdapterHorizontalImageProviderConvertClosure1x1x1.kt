/*
 * Click handler for a horizontal image report row. It opens the image viewer over the item's
 * accessory images, shown from the row's single-picture view inside the provider's activity.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.databinding.PlatformReportItemBinding
import com.welmenia.media.style.widget.viewer.ViewerHelper

internal class ReportAdapterHorizontalImageProviderConvertClosure1x1x1(
    val item: PlatformDetailModel,
    val provider: ReportAdapter.HorizontalImageProvider,
    val binding: PlatformReportItemBinding
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null accessory list becomes an empty one, so the builder always gets a list.
        ViewerHelper.Builder().imageUrls(item.accessoryList ?: emptyList()).build()
            .show(provider.activity, binding.ivOnePic)
    }
}
