/*
 * Switches the app's tenant when the user picks a language: Chinese returns to the configured
 * origin tenant, and Tibetan uses a fixed tenant id.
 */
package com.welmenia.media.news.ui.main

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.LanguageUse
import com.welmenia.media.main.ui.launcher.SwitchTenantHelper

internal class MainFragmentLanguageChangeAction(
    private val fragment: MainFragment
) : Function1<LanguageUse, Unit> {

    override fun invoke(lan: LanguageUse) {
        val id = when (lan) {
            LanguageUse.TO_CHINESE -> GlobalConfig.instance.originTenant
            LanguageUse.TO_TIBETAN -> "YTMyMDA="
        }
        // Uses the fragment's context, so it must run while the fragment is attached.
        SwitchTenantHelper.changeTenant(fragment.requireContext(), id)
    }
}
