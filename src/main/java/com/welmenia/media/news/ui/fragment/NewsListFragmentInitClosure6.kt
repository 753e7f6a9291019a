package com.welmenia.media.news.ui.fragment

internal class NewsListFragmentInitClosure6(
    private val receiver: NewsListFragment,
) : (Int) -> Unit {

    /**
     * Forwards the selected tab position unchanged to the fragment.
     */
    override fun invoke(p1: Int) = receiver.onApplyTabClick(p1)

}
