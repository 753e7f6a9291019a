/*
 * A (View) -> Unit callback that calls share() on its fragment whatever View is passed in.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View

internal class TopicNoTabWithTextUnderImageFragmentInitClosure11x2(
    private val fragment: TopicNoTabWithTextUnderImageFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.share()
    }
}
