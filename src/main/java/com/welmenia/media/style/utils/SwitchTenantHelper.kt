/*
 * Moves the app to another tenant and reacts to location changes. When logged in, changeTenant
 * registers silently under the new tenant and stores it only once the server callback runs. When
 * logged out, it stores the tenant at once and clears the tenant-owner store. In both cases it
 * resets the ad code, navigation id, UI style and font flag right away. locationChange asks the
 * server which tenant owns the area. It then either records the ad code or offers a switch that
 * goes through changeTenant.
 */
package com.welmenia.media.style.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK
import java.util.Locale

object SwitchTenantHelper {
    fun changeTenant(context: Context, newTenant: String, adCode: String = "-1") {
        if (UserSaved.isLogin()) {
            DialogManager.wait(context)
            // Asynchronous: the tenant, language and user are updated in the callback, after the
            // resets below have already run.
            DefaultApiRepository.getInstance().silentRegister(newTenant) { info ->
                MMKVAppSettings.tenant = newTenant
                DialogManager.waitDismiss()
                applyLanguage(newTenant)
                // A null result keeps the user info that is already saved.
                if (info != null) {
                    UserSaved.saveUserInfo(info)
                }
                //切换租户后有赞需要登出
                if (YouzanSDK.isReady()) {
                    YouzanSDK.userLogout(applicationContext())
                }
            }
        } else {
            MMKVAppSettings.tenant = newTenant
            applyLanguage(newTenant)
            MMKVTenantOwner.clear()
        }
        MMKVAppSettings.adCode = adCode
        MMKVTenantOwner.bottom_navigate_id = null
        MMKVTenantOwner.uiStyle = UiStyle.UI_STYLE_DEFAULT
        MMKVAppSettings.setUserSetFont(false)
    }

    fun locationChange(context: Context, location: AMapLocation) {
        // Skips the request when the fix has no area code or the area is already recorded, so
        // repeated fixes in one area cost nothing.
        if (location.adCode.isNotEmpty() && MMKVAppSettings.adCode != location.adCode) {
            DefaultApiRepository.getInstance().getTenantByAreaCode(location.adCode) { tenantModel ->
                val tenant: String = GlobalConfig.getInstance().getTenant()
                // The current tenant is held in Base64 form, so the server's code is encoded
                // before the two are compared.
                val code = EncodeUtils.base64Encode2String(tenantModel.code?.toByteArray())
                if (tenant == code) {
                    // Recording the area on a match stops the check from repeating until the area
                    // changes.
                    MMKVAppSettings.adCode = location.adCode
                } else {
                    // Only the confirm action switches. Declining leaves adCode unchanged, so the
                    // next location change asks again.
                    DialogManager.showMessageDialog(context,
                        context.getString(R.string.news_where_in) + location.city + "-" + location.district + "," + context.getString(
                            R.string.news_change_to_app
                        ),
                        null,
                        null,
                        {
                            val s = EncodeUtils.base64Encode2String(tenantModel.code?.toByteArray())
                            // Passes the area code, so changeTenant stores it as the new adCode.
                            changeTenant(context, s, location.adCode)
                        })
                }
            }
        }
    }

    private fun applyLanguage(newTenant: String) {
        // One specific tenant value selects the "bo" language with China as the country; every
        // other tenant gets "zh".
        val locale: Locale = if (newTenant == "YTMyMDA=") Locale(
            "bo",
            Locale.CHINESE.country
        ) else Locale(
            "zh",
            Locale.CHINESE.country
        )
        LazyInitializer.relaunch(locale)
    }

}
