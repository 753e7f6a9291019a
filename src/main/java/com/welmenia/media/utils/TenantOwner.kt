/*
 * Keeps tenant, install, agreement, guide, weather, adCode and font settings as delegated
 * properties of one shared TenantOwner, whose getMmkv opens an MMKV store by a fixed ID; callers
 * reach it through getInstance.
 */
package com.welmenia.media.utils

import com.welmenia.media.extensions.MMKVOwner
import com.welmenia.media.extensions.MMKVParcelableProperty
import com.welmenia.media.extensions.mmkvBool
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import com.welmenia.media.model.WeatherLiveModel
import com.tencent.mmkv.MMKV

class TenantOwner : MMKVOwner {

    var tenant by mmkvString()
    var isInitialInstall by mmkvBool(true)
    var isAgreement by mmkvBool(false)
    var guideState by mmkvBool(false)

    /**
     * 存放天气信息
     */
    var weather by MMKVParcelableProperty(WeatherLiveModel::class.java)

    /**
     * 存放adCode
     */
    var adCode by mmkvString()

    /**
     * 存放fontType
     */
    var fontType: Int by mmkvInt(1)

    /**
     * 存放fontPath
     */
    var fontPath by mmkvString()

    companion object {
        @Volatile
        private var instance: TenantOwner? = null
        @JvmStatic
        fun getInstance(): TenantOwner {
            // The unlocked read of the volatile field skips locking once set, and the second check
            // inside synchronized stops two racing threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: TenantOwner().also { instance = it }
            }
        }
    }

    override fun getMmkv(): MMKV {
        return MMKV.mmkvWithID("qx_tenant.mmkv")
    }

}
