/*
 * Styles a list divider decoration with the divider_line_bg drawable and margins of 8 and 8.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.music.R
import com.welmenia.media.widget.decoration.ExpectDecoration

/**
 * 设置RecyclerView分割线
 */
internal object RadioStationActivityInitViewClosure1x4 : (ExpectDecoration) -> Unit {
    override fun invoke(expect: ExpectDecoration) {
        expect.setDrawable(R.drawable.divider_line_bg)
        expect.setMargin(8, 8)
    }
}
