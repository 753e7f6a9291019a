/*
 * Applies fixed settings to an ExpectDecoration: first setDivider(7, true), then makes the end
 * visible.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.widget.decoration.ExpectDecoration

internal object TopicRecFragmentInitClosure4x8 : (ExpectDecoration) -> Unit {
    override fun invoke(decoration: ExpectDecoration) {
        decoration.setDivider(7, true)
        decoration.setEndVisible(true)
    }
}
