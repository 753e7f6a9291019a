/*
 * Click handler of arity one that ignores the clicked View and calls share() on its fragment.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import kotlin.jvm.internal.Lambda

internal class TopicNoTabFragmentInitClosure11x1(private val fragment: TopicNoTabFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(throttleClick: View) {
        fragment.share()
    }
}
