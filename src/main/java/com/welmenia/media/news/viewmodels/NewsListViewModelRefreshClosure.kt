/*
 * Supplies the LoadState.None load state each time it is invoked.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal object NewsListViewModelRefreshClosure : () -> LoadState {

    override fun invoke(): LoadState = LoadState.None
}
