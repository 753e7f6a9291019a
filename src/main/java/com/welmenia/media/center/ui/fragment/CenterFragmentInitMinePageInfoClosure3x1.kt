/*
 * Configures a list divider decoration with the divider_line_bg drawable and passes 8 for both
 * margin arguments.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import com.welmenia.media.widget.decoration.ExpectDecoration

internal object CenterFragmentInitMinePageInfoClosure3x1 : (ExpectDecoration) -> Unit {
    override fun invoke(divider: ExpectDecoration) {
        divider.setDrawable(R.drawable.divider_line_bg)
        divider.setMargin(8, 8)
    }
}
