package com.welmenia.media.callback

import com.youth.banner.listener.OnPageChangeListener

/** A banner page listener that does nothing; override the calls needed. */
open class SimpleOnPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
