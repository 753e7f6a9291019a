/*
 * Returns the wrapped fragment itself, serving as a view-model owner producer.
 */
package com.welmenia.media.video.ui.fragment

import androidx.fragment.app.Fragment

class TikTokFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
