package com.welmenia.media.network

import com.blankj.utilcode.util.EncryptUtils
import com.welmenia.media.R
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.Configuration

/**
 * Signs requests for the server. A parameter map is signed as its entries sorted by key, written
 * "key=value" and joined by "&"; a JSON body is signed as it is sent. The sign is the upper-case
 * MD5 of that input followed by the `sign_key` setting. signUniqueId (the systemCode header) is
 * the `sign_system_code` setting.
 */
object SignHelper {

    @get:JvmName("signUniqueId")
    val signUniqueId: String get() = applicationContext().getString(R.string.sign_system_code)

    fun getSignUniqueId() = signUniqueId

    fun handleParamToSign(params: Map<String, Any?>): String =
        handleParamToSign(params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })

    fun handleParamToSign(body: String): String =
        EncryptUtils.encryptMD5ToString(body + applicationContext().getString(R.string.sign_key))

    /** The anti-theft-chain secret of a media path: lower-case MD5 of key + path + expiry time. */
    fun handleUrlSign(path: String, time: String): String {
        val key = Configuration.instance.mConfigs?.antiTheftChainKey.orEmpty()
        return EncryptUtils.encryptMD5ToString(key + path + time).lowercase()
    }
}
