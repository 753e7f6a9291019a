/*
 * Shows the current user's own apply, report and social items as three tabs: a ViewPager whose
 * pages are wired up by the tab layout. The titles array and the fragments list are built
 * separately but in the same order, so tab i labels fragment i. Adding, removing or reordering an
 * entry in one means making the same change in the other.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMyContentBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.platform.startPlatformSocial
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper

@PageTypeWhitelist
@PageWhitelist
class MyApplyReportActivity : BaseActivity(R.layout.platform_my_content) {

    private val binding by viewBinding<PlatformMyContentBinding>()
    /**
     * The report tab label is a single string when isBOLanguage() is true. Otherwise it is two
     * strings joined with no separator. It is computed as a property initializer, before onCreate
     * runs.
     */
    private val report = if (LanguageHelper.isBOLanguage()) {
        toText(R.string.platform_str_my_report)
    } else {
        "${toText(R.string.platform_str_my)}${toText(R.string.txt_report_text)}"
    }

    private val titles = arrayOf(
        toText(R.string.platform_str_my_apply),
        report,
        toText(R.string.platform_str_my_post),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick {
            finish()
        }

        // Each start call returns a Fragment, which is appended here. The append order decides
        // which title it sits under.
        val fragments = mutableListOf<Fragment>()
        // All three pages get page_origin 1, isMine true and isClicked false, so they list the
        // user's own items rather than search results.
        startPlatformApply {
            withInt("page_origin", 1)
            withBoolean("isMine", true)
            withBoolean("isClicked", false)
        }.let { apply ->
            fragments.add(apply)
        }

        startPlatformReport {
            withInt("page_origin", 1)
            withBoolean("isMine", true)
            withBoolean("isClicked", false)
        }.let { report ->
            fragments.add(report)
        }

        startPlatformSocial {
            withInt("page_origin", 1)
            withBoolean("isMine", true)
            withBoolean("isClicked", false)
            // Only the social page sets showLocation true and showInteraction false.
            withBoolean("showLocation", true)
            withBoolean("showInteraction", false)
        }.let { social ->
            fragments.add(social)
        }


        // With three tabs the limit is 3, so the ViewPager keeps every page once created instead
        // of rebuilding it when the user switches tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.setViewPager(
            binding.viewPager,
            titles.toList().toTypedArray(),
            this,
            fragments
        )
        // The indicator and selected tab text take the skin's primary colour once, when the screen
        // is created.
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
    }
}
