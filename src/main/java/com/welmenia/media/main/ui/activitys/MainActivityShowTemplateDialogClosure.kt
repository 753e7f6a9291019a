/*
 * Applies a chosen template by storing its id and UI style in MMKVTenantOwner, setting its font
 * and marking it as user-chosen, then relaunching the main screen.
 */
package com.welmenia.media.main.ui.activitys

import android.content.Intent
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.utils.FontUtils

internal object MainActivityShowTemplateDialogClosure : (TemplateModel) -> Unit {
    override fun invoke(it: TemplateModel) {
        // All of these values are stored before startMain below is called.
        MMKVTenantOwner.bottom_navigate_id = it.id
        MMKVTenantOwner.uiStyle = it.uiStyle
        FontUtils.setFont(it.fontType)
        FontUtils.isUserSetFont = true
        // Restart the main screen in a fresh task so the chosen template takes effect
        startMain {
            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The relaunched main screen receives the extra bottom_id_change set to true.
            withBoolean("bottom_id_change", true)
        }
    }
}
