/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.welmenia.media.music.ui.fragment

import androidx.fragment.app.Fragment

class PlayRecordFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
