package com.welmenia.media

import com.welmenia.media.base.BaseApplication
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.sdk.BuglySDK
import com.welmenia.media.style.webview.WebViewCacheHolder

/**
 * The app's Application (named in the manifest). The start-up calls that nothing else makes run
 * after BaseApplication has set up MMKV and the network; initComponent itself holds the
 * privacy-sensitive SDKs back until the agreement (the launcher calls updatePrivacyShow on consent).
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        LazyInitializer.initComponent(this)
        MusicPlayerManager.init(this)
        WebViewCacheHolder.init(this)
        BuglySDK.initialize(this)
        TrackerManager.instance.initTracker(this)
    }
}
