/*
 * Forwards a title-bar language click to onLanguageChange, passing TO_CHINESE for one fixed tenant
 * value and TO_TIBETAN for any other; nothing happens without a callback.
 */
package com.welmenia.media.style.widget.titlebar

import android.view.View
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.LanguageUse

class TitleBarLanguageClick(private val target: TitleBarDsl) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        target.onLanguageChange?.invoke(
            if (GlobalConfig.instance.tenant == "YTMyMDA=") LanguageUse.TO_CHINESE else LanguageUse.TO_TIBETAN
        )
    }

}
