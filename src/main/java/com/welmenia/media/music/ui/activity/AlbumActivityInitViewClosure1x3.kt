/*
 * Applies the divider line drawable and margins of 16 and 16 to the ExpectDecoration it receives.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.music.R
import com.welmenia.media.widget.decoration.ExpectDecoration

internal object AlbumActivityInitViewClosure1x3 : (ExpectDecoration) -> Unit {
    override fun invoke(divider: ExpectDecoration) {
        divider.setDrawable(R.drawable.divider_line_bg)
        divider.setMargin(16, 16)
    }
}
