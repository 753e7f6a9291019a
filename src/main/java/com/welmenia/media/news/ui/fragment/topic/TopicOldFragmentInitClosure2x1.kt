/*
 * Configures an ExpectDecoration divider by passing 7 and true to setDivider and making the end
 * divider visible.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.widget.decoration.ExpectDecoration

internal object TopicOldFragmentInitClosure2x1 : (ExpectDecoration) -> Unit {

    override fun invoke(divider: ExpectDecoration) {
        divider.setDivider(7, true)
        divider.setEndVisible(true)
    }
}
