/*
 * Supplies LoadState.None as the load state produced by invoking this function object.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

data object CourseViewModelRefreshLoadState : () -> LoadState {

    override fun invoke(): LoadState {
        return LoadState.None
    }
}
