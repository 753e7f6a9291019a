/*
 * Configures the given ExpectDecoration by calling setDivider with 7 and true, then turning on its
 * end visibility.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.widget.decoration.ExpectDecoration

internal object TopicOldTopicWithImageFragmentInitClosure2x1 : (ExpectDecoration) -> Unit {
    override fun invoke(divider: ExpectDecoration) {
        divider.setDivider(7, true)
        divider.setEndVisible(true)
    }
}
