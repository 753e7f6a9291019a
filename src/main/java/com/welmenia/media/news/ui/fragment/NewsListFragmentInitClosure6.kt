package com.welmenia.media.news.ui.fragment

internal class NewsListFragmentInitClosure6(
    private val fragment: NewsListFragment,
) : (Int) -> Unit {

    /**
     * Forwards the apply tab's handle status (1 processed, 0 processing) unchanged to the fragment.
     */
    override fun invoke(handleStatus: Int) = fragment.onApplyTabClick(handleStatus)

}
