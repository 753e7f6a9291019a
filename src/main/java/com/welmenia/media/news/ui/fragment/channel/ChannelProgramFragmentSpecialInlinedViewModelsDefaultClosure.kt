package com.welmenia.media.news.ui.fragment.channel

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment itself each time it is invoked, as a Function0 producer.
 */
class ChannelProgramFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment)  : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
