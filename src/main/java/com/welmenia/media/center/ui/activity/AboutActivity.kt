/*
 * Fills an about screen once in onCreate from app info, string resources and GlobalConfig.instance
 * flags, which show or hide the attribution logo, the license numbers and the report-apply row.
 * The agreement, privacy and report rows each ask Protocol for an entry through a callback, and
 * open its url and name in a native container only when that entry is non-null.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityAboutBinding
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.ResourcesCompat

class AboutActivity : BaseActivity(R.layout.center_activity_about) {

    // Binds to the root view inflated from the layout passed to the constructor
    private val binding: CenterActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE) {
        // With no child under the content frame this fails with the message below.
        // LazyThreadSafetyMode.NONE adds no locking, so the first access, here in onCreate, must
        // not race another thread.
        val root = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        CenterActivityAboutBinding.bind(root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        showTitleBarLightCompat(binding.titleBar)

        setTitleCompat(binding.titleBar, R.string.center_about)

        SkinTheme.loadAboutLogo(binding.iconView)

        binding.tvName.text = AppUtils.getAppName()
        // Shows the name and the code together: version name 1.2.0 with code 12 gives 1.2.0(12).
        binding.tvVersion.text = AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")"
        val copyright = R.string.copyright.toText()
        binding.company.text = (if (copyright.isNullOrEmpty()) {
            AppUtils.getAppName()
        } else {
            copyright
        }) + " " + R.string.center_copyright_reserved.toText()

        binding.agreementRoot.onClick {
            Protocol.getProtocolUser { protocol ->
                protocol?.let {
                    startNativeContainer(it.url, it.name)
                }
            }
        }

        binding.privacyPolicyRoot.onClick {
            Protocol.getProtocolPrivacy { protocol ->
                protocol?.let {
                    startNativeContainer(it.url, it.name)
                }
            }
        }

        // Only fills the report label; a null entry and an empty name both show --.
        Protocol.getProtocolApplyReport { protocol ->
            binding.tvReport.text = protocol?.let {
                if (it.name.isEmpty()) {
                    "--"
                } else {
                    it.name
                }
            } ?: "--"
        }

        binding.applyReportAgreementRoot.apply {
            // The click handler below is attached even when the row is hidden.
            isVisible = GlobalConfig.instance.isShowPolitically
            throttleClick {
                // Asks Protocol again on every click instead of reusing the entry from the label
                // lookup above.
                Protocol.getProtocolApplyReport { protocol ->
                    protocol?.let {
                        startNativeContainer(it.url, it.name)
                    }
                }
            }
        }

        val showAttrLogo = GlobalConfig.instance.isShowAttrLogo
        // The drawable is loaded only when the logo is shown.
        if (showAttrLogo) {
            binding.ivLogoAttribution.setImageDrawable(ResourcesCompat.getAttrLogoDrawable())
        }
        binding.ivLogoAttribution.isVisible = showAttrLogo

        // The text is the resource label followed directly by the number, with no separator added
        // here.
        if (!GlobalConfig.instance.licenseNumber().isNullOrEmpty()) {
            binding.licenseNumber.text = getString(R.string.center_license_number) + GlobalConfig.instance.licenseNumber()
            binding.licenseNumber.isVisible = true
        } else {
            // 隐藏时仍占位
            binding.licenseNumber.isInvisible = true
        }

        if (!GlobalConfig.instance.programLicenseNumber().isNullOrEmpty()) {
            binding.programLicenseNumber.text = getString(R.string.center_program_license_number) + GlobalConfig.instance.programLicenseNumber()
            binding.programLicenseNumber.isVisible = true
        } else {
            // 隐藏时仍占位
            binding.programLicenseNumber.isInvisible = true
        }

    }
}
