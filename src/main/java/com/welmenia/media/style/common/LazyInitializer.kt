/*
 * Wires up app start-up. initComponent sets up SDKs, skin state and routing at launch, and
 * relaunch re-applies storage, skin and language before restarting the main screen. Most of this
 * work runs only when ProcessUtils.isMainProcess() is true, so other processes get just UniAppSDK.
 * The SDKs that need consent are started by updatePrivacyShow, which initComponent calls when the
 * stored agreement flag is set. The two ViewSize instances are built on first use.
 */
package com.welmenia.media.style.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar

import cn.jiguang.api.utils.JCollectionAuth

import com.blankj.utilcode.util.ProcessUtils
import com.mob.MobSDK
import com.welmenia.media.extensions.ViewSize
import com.welmenia.media.extensions.ViewSizeHorizontal
import com.welmenia.media.extensions.ViewSizeVertical
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.R
import com.welmenia.media.style.router.CustomAutowiredParser
import com.welmenia.media.style.router.setAllRouterInterceptor
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.sdk.MmkvSDK
import com.welmenia.media.style.utils.sdk.PushSDK
import com.welmenia.media.style.utils.sdk.TrackerSDK
import com.welmenia.media.style.utils.sdk.UniAppSDK
import com.welmenia.media.style.utils.sdk.VerificationSDK
import com.welmenia.media.style.utils.sdk.YouZanSDK
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper
import com.welmenia.media.widget.statelayout.StateConfig
import com.therouter.TheRouter

import java.util.Locale

object LazyInitializer {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * instance.
     */
    val viewSizeVertical: ViewSize by lazy { ViewSizeVertical() }

    val viewSizeHorizontal: ViewSize by lazy { ViewSizeHorizontal() }

    fun initComponent(application: Application) {
        UniAppSDK.init(application.applicationContext)
        // Everything below runs only in the main process, while UniAppSDK above runs in every
        // process.
        if (ProcessUtils.isMainProcess()) {
            // Collection auth starts off here and is switched on only by updatePrivacyShow.
            JCollectionAuth.setAuth(application, false)
            // MMKV is initialised before MMKVAppSettings.isAgreement is read below.
            MmkvSDK.init()
            // Privacy-sensitive SDKs are only enabled once the user has accepted the agreement
            if (MMKVAppSettings.isAgreement) {
                initSdks(application)
                updatePrivacyShow(application)
            } else {
                initSdks(application)
            }
            loadSkinConfig()
            setAllRouterInterceptor()
            TheRouter.addAutowiredParser(CustomAutowiredParser())
        }
    }

    private fun initSdks(application: Application) {
        TrackerSDK.init(application)
        YouZanSDK.init(application)
    }

    fun updatePrivacyShow(
        context: Context,
    ) {
        // Does nothing outside the main process, so calls from other processes have no effect.
        if (ProcessUtils.isMainProcess()) {
            LocationManager.updatePrivacy(context)
            MobSDK.submitPolicyGrantResult(true)
            TrackerSDK.submitPolicyGrantResult(true)
            PushSDK.init(context)
            VerificationSDK.init(context)
            JCollectionAuth.setAuth(context, true)
            YouZanSDK.submitPolicyGrantResult(true)
        }
    }

    fun loadSkinConfig() {
        StateConfig.setRetryIds(R.id.retryView)
        StateConfig.setThemeColor(SkinTheme.colorPrimary())
        // The tint is applied on each loading callback. The as? cast and ?. skip it when the
        // progress bar view is missing or is not a ProgressBar.
        StateConfig.onLoading { _ ->
            (findViewById<View>(R.id.load_progressbar) as? ProgressBar)?.indeterminateTintList =
                ColorStateList.valueOf(SkinTheme.colorPrimary())
        }
    }

    /**
     * The locale may be null and is passed straight to applyLanguage. The main screen starts only
     * inside its callback.
     */
    fun relaunch(locale: Locale? = null) {
        MmkvSDK.init()
        loadSkinConfig()
        LanguageHelper.applyLanguage(locale) {
            startMain {
                // NEW_TASK with CLEAR_TASK clears the current task, so the main screen starts
                // fresh.
                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                withBoolean("bottom_id_change", true)
            }
        }
    }
}
