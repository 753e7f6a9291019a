/*
 * A (View) -> Unit callback that ignores the view it is given and calls share() on the held
 * fragment.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View

internal class TopicNoTabWithTextUnderImageFragmentInitClosure11x1(
    private val fragment: TopicNoTabWithTextUnderImageFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.share()
    }
}
