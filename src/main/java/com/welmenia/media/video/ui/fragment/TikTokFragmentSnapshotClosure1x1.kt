/*
 * Passes each captured bitmap, with the fragment's host activity, to screenshotToShare;
 * requireActivity throws once the fragment is detached.
 */
package com.welmenia.media.video.ui.fragment

import android.graphics.Bitmap

import com.welmenia.media.style.share.screenshotToShare

internal class TikTokFragmentSnapshotClosure1x1(private val tikTokFragment: TikTokFragment): (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) = screenshotToShare(tikTokFragment.requireActivity(), it)
}
