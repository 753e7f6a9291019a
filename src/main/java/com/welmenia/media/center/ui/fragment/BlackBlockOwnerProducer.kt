package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the given fragment as the owner whose store holds BlackBlockFragment's view model.
 */
class BlackBlockOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
