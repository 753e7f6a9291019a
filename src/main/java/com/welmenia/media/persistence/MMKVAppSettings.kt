package com.welmenia.media.persistence

import com.welmenia.media.extensions.IMMKVOwner
import com.welmenia.media.extensions.MMKVOwner
import com.welmenia.media.extensions.MMKVParcelableProperty
import com.welmenia.media.extensions.mmkvBool
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import com.welmenia.media.model.WeatherLiveModel

object MMKVAppSettings : IMMKVOwner by MMKVOwner("qx_tenant.mmkv") {

        var tenant by mmkvString()

        /**
         * Defaults to true until written.
         */
        var isInitialInstall by mmkvBool(default = true)
        var isAgreement by mmkvBool(default = false)

        var guideState by mmkvBool(default = false)

        // Version codes are stored under the uni-app id as key
        fun saveUniAppVersionCode(id: String, code: Int) {
                // The raw id is the key, so an id equal to another setting's key would overwrite
                // that setting.
                mmkv.encode(id, code)
        }

        /**
         * Returns 0 when no code has been saved for this id, so a stored code is only
         * distinguishable from "never saved" if real codes are never 0.
         */
        fun getUniAppVersionCode(id: String): Int {
                return mmkv.getInt(id, 0)
        }

        @get:JvmName("weather")
        @set:JvmName("weather")
        var weather by MMKVParcelableProperty(WeatherLiveModel::class.java)

        fun getWeather() = weather

        fun setWeather(value: WeatherLiveModel?) {
                weather = value
        }

        var adCode by mmkvString()

        var fontType by mmkvInt(1)

        var fontPath by mmkvString()

        var isAutoBackgroundPlay by mmkvBool(false)

        var isPromote by mmkvBool(false)

        var isUserSetFont by mmkvBool(false)

        /** The chosen app language as a BCP 47 tag; null follows the system. */
        var language by mmkvString()

        /** Set once a tenant switch has loaded the new tenant's configuration. */
        var switchTenant by mmkvBool(false)

}
