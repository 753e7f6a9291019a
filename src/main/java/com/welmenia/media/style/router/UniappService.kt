/*
 * Defines the service contract that getUniappService returns. isEnable and isInitialize default to
 * false, and implementations must supply SDK start-up, opening an app by id, and event exchange.
 */
package com.welmenia.media.style.router

import android.content.Context

interface UniappService {

    fun isEnable():Boolean = false
    fun isInitialize():Boolean = false
    fun initSdk(context: Context, onInitFinished: ((Boolean) -> Unit))
    fun openUniApp(context:Context,appId: String)
    fun sendUniMPEvent(packageId: String, event: String, data: Any?)
    fun receiveUniMPMessage(context: Context)
    fun setCapsuleCloseButtonClickCallBack()
}
