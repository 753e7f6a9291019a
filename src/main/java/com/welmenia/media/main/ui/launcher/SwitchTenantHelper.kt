/*
 * Switches the app to another tenant, either when a location update reports an area code served by
 * a different tenant or on direct request. locationChange looks up the tenant for the area code
 * and, once the user confirms a dialog, passes it to changeTenant. changeTenant opens a wait
 * dialog, then either silently re-registers a logged-in user or clears tenant-owned storage.
 * doNext then resets playback and font settings, stops music, reloads configs and finally
 * relaunches with the tenant's locale.
 */
package com.welmenia.media.main.ui.launcher

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.base64Encode
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.viewmodels.loadConfigs
import com.welmenia.media.model.Tenant
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK
import kotlinx.coroutines.launch
import java.util.Locale

object SwitchTenantHelper {
    fun locationChange(context: Context, lifecycleOwner: LifecycleOwner, location: AMapLocation) {
        // Skips work when the code is empty or already stored, so repeated updates within one area
        // trigger no lookup.
        if (location.adCode.isNotEmpty() && MMKVAppSettings.adCode != location.adCode) {
            lifecycleOwner.lifecycleScope.launch {
                DefaultApiRepository.getInstance().getTenantByAreaCode(location.adCode) { tenant ->
                    if (GlobalConfig.curTenant == tenant?.code.base64Encode()) {
                        MMKVAppSettings.adCode = location.adCode
                    } else {
                        DialogManager.showMessageDialog(
                            context,
                            context.getString(R.string.news_where_in) +
                                "${location.city}-${location.district},${context.getString(R.string.news_change_to_app)}",
                            onConfirm = {
                                GlobalConfig.getNewTenant(tenant?.code.base64Encode()).apply {
                                    // Passes the real area code so doNext stores it; manual
                                    // switches fall back to the default of "-1".
                                    changeTenant(context, lifecycleOwner, this, location.adCode)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The cast requires a Context that also implements LifecycleOwner, such as an Activity; any
     * other Context throws ClassCastException.
     */
    fun changeTenant(context: Context, newTenant: String) =
        changeTenant(context, context as LifecycleOwner, GlobalConfig.getNewTenant(newTenant))

    fun changeTenant(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        newTenant: Tenant,
        adCode: String = "-1"
    ) {
        DialogManager.wait(context)
        if (UserSaved.isLogin()) {
            lifecycleOwner.lifecycleScope.launch { //切换租户后重新注册
                // The tenant is stored only when the register callback fires; a null userInfo
                // keeps the previously saved user.
                DefaultApiRepository.getInstance().silentRegister(newTenant.tenant) { userInfo ->
                    MMKVAppSettings.tenant = newTenant.tenant
                    DialogManager.waitDismiss()
                    userInfo?.apply {
                        UserSaved.saveUserInfo(this)
                    }
                    if (YouzanSDK.isReady()) {
                        YouzanSDK.userLogout(applicationContext())
                    }
                    doNext(lifecycleOwner, adCode, newTenant)
                }
            }
        } else {
            MMKVAppSettings.tenant = newTenant.tenant
            // Only the logged-out path clears tenant-owned storage.
            MMKVTenantOwner.clear()
            doNext(lifecycleOwner, adCode, newTenant)
        }
    }


    private fun doNext(lifecycleOwner: LifecycleOwner, adCode: String, newTenant: Tenant) {
        MMKVAppSettings.adCode = adCode
        MMKVTenantOwner.playingAtMusicId = null
        MMKVTenantOwner.playType = 0
        //切换租户后重置播放设置
        MMKVTenantOwner.playAlbum = false
        MMKVAppSettings.isUserSetFont = false
        // The playlist is cleared in a coroutine, so stopMusic below does not wait for it.
        lifecycleOwner.lifecycleScope.launch {
            MusicPlayerManager.clearDatabasePlaylist()
        }
        MusicPlayerManager.closeNotification()
        MusicPlayerManager.stopMusic()
        lifecycleOwner.lifecycleScope.loadConfigs({
            // Runs 500 ms after configs load, setting the flag before applyLanguage relaunches.
            runOnUIThread(500) {
                MMKVAppSettings.switchTenant = true
                // 切换语言
                applyLanguage(newTenant)
                //定位切换隐藏
                DialogManager.waitDismiss()
            }
        }, {
            // On failure the tenant stays stored, but the flag is not set and no relaunch happens.
            toast(it.message)
            DialogManager.waitDismiss()
        })
    }

    private fun applyLanguage(newTenant: Tenant) {
        // Language 1 maps to Chinese, 2 to Tibetan (China) and 3 to English; any other value falls
        // back to Chinese.
        val locale = when(newTenant.language) {
            1 -> { Locale.CHINESE }
            2 -> { Locale("bo", "CN") }
            3 -> { Locale.ENGLISH }
            else -> { Locale.CHINESE }
        }
        LazyInitializer.relaunch(locale)
    }
}
