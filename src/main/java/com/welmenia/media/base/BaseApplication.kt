/*
 * Sets up app-wide services when the process starts and serves as the factory for the image loader
 * and app context. The init block runs at construction; onCreate then configures utilities,
 * logging, routing, picture selection, the event bus, storage and networking in order. It also
 * registers a callback that applies the language to each new activity and syncs push state on
 * every resume.
 */
package com.welmenia.media.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import cn.jpush.android.api.JPushInterface

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.welmenia.media.callback.SampleActivityLifecycleCallbacks
import com.welmenia.media.network.Spider
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.LanguageHelper
import com.welmenia.media.utils.PlayerManager
import com.welmenia.media.widget.refresh.RefreshLayoutCrater
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.theRouterUseAutoInit

import jonathanfinerty.once.Once

abstract class BaseApplication : Application(), IApp, ImageLoaderFactory {

    /**
     * Runs when the object is constructed, before onCreate, so it comes before every setup step
     * below.
     */
    init {
        RefreshLayoutCrater.create()
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // Static CacheDiskStaticUtils calls that name no cache then use the instance called
        // baseCache.
        CacheDiskStaticUtils.setDefaultCacheDiskUtils(CacheDiskUtils.getInstance("baseCache"))
        // Log output and console output are both on only in debug builds.
        LogUtils.getConfig().apply {
            this.setLogSwitch(AppUtils.isAppDebug())
            this.setConsoleSwitch(AppUtils.isAppDebug())
        }
        registerActivityLifecycleCallbacks(object : SampleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LanguageHelper.applyLanguage(activity)
            }

            // Keeps push in step with the system notification setting. If the user turns
            // notifications off and returns, push is stopped. Once notifications are back on, a
            // stopped push is resumed.
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                if (NotificationManagerCompat.from(this@BaseApplication)
                        .areNotificationsEnabled()
                ) {
                    if (JPushInterface.isPushStopped(this@BaseApplication)) {
                        JPushInterface.resumePush(this@BaseApplication)
                    }
                } else {
                    JPushInterface.stopPush(this@BaseApplication)
                }
            }
        })
        // Automatic router init is switched off, so the explicit init call below does the setup
        // after the debug flag is set.
        theRouterUseAutoInit = false
        if (AppUtils.isAppDebug()) {
            TheRouter.isDebug = true
        }
        TheRouter.init(applicationContext)
        // Registers this object with the picture selector, which reaches it through getAppContext
        // and getPictureSelectorEngine.
        PictureAppMaster.getInstance().app = this@BaseApplication
        PlayerManager.setup()
        LiveEventBus.config()
            .setContext(this)
            .autoClear(true)
            .enableLogger(true)
            .lifecycleObserverAlwaysActive(true)
        CrashUtils.init()
        MMKV.initialize(this)
        Once.initialise(this)
        Spider.initNet(this)
        FontUtils.initFont()
    }

    override fun getAppContext(): Context = this

    /**
     * On API 28 and up, animated images decode through the platform ImageDecoder. Older versions
     * use GifDecoder instead. SVG support is added on every version.
     */
    override fun newImageLoader(): ImageLoader {
        val context = this
        return ImageLoader.Builder(context)
            .componentRegistry(ComponentRegistry.Builder().also {
                if (SDK_INT >= Build.VERSION_CODES.P) {
                    it.add(ImageDecoderDecoder(context))
                } else {
                    it.add(GifDecoder())
                }
                it.add(SvgDecoder(context))
            }.build())
            .build()
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine? {
        return null
    }
}
