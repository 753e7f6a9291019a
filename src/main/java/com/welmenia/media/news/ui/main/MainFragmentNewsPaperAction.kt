/*
 * Asks the fragment's view model to load the newspaper when invoked.
 */
package com.welmenia.media.news.ui.main

internal class MainFragmentNewsPaperAction(
    private val fragment: MainFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.getNewspaper()
    }
}
