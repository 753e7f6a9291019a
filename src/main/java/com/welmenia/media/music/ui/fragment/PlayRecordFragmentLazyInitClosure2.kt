/*
 * Configures a divider decoration to be vertical, drawn with divider_line_bg, with both margin
 * arguments set to 16.
 */
package com.welmenia.media.music.ui.fragment

import com.welmenia.media.music.R
import com.welmenia.media.widget.decoration.ExpectDecoration

internal object PlayRecordFragmentLazyInitClosure2 : (ExpectDecoration) -> Unit {
    override fun invoke(dividerInfo: ExpectDecoration) {
        // Making the decoration the receiver lets the setters apply without a qualifier.
        with(dividerInfo) {
            orientation = ExpectDecoration.DividerOrientation.VERTICAL
            setDrawable(R.drawable.divider_line_bg)
            setMargin(16, 16)
        }
    }
}
