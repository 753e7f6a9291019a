/*
 * Runs the launch screen. It plays a splash GIF once, requires the privacy agreement, shows a
 * guide after first acceptance, then shows a splash ad before opening the main screen. Control
 * runs from GIF completion (or a failed GIF load) to showPrivacySentry. From there it goes either
 * through the first-install dialog and guide, or through a protocol-update check, and both paths
 * reach showSplashAd. Each ad outcome except shown ends in jumpMain, which refreshes the token,
 * starts main and finishes this activity. A process-wide observer tracks foreground state so
 * jumpMain runs again on return to the foreground once shouldStartMain is set.
 */
package com.welmenia.media.main.ui.activitys

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalLifecycleObserver
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainActivityLauncherBinding
import com.welmenia.media.main.model.AdItem
import com.welmenia.media.main.ui.launcher.SplashAd
import com.welmenia.media.main.ui.launcher.SplashAdListener
import com.welmenia.media.main.ui.launcher.SplashGuide
import com.welmenia.media.main.ui.launcher.TokenTask
import com.welmenia.media.main.viewmodels.LauncherViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.ui.dialog.agreement.AgreementAgainDialog
import com.welmenia.media.style.ui.dialog.agreement.AgreementDialog
import com.welmenia.media.style.utils.Protocol
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable

/**
 * 应用启动页
 * 可展示：协议更新、引导页、广告页、隐私协议等
 */
class LauncherActivity : BaseActivity(R.layout.main_activity_launcher), CancelAdapt, AnimationListener, SplashAdListener {

    /**
     * Created without synchronization, so it relies on being touched only from the main thread.
     */
    private val binding: MainActivityLauncherBinding by lazy(
        LazyThreadSafetyMode.NONE,
        LauncherActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    /**
     * ViewModelLazy takes the store producer second and the factory producer third, so the two
     * closures are passed in that order.
     */
    private val viewModel: LauncherViewModel by ViewModelLazy(
        LauncherViewModel::class,
        LauncherActivitySpecialInlinedViewModelsDefaultClosure2(this),
        LauncherActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Stays null if loading the GIF throws, in which case the listener is never attached.
     */
    private var mGifDrawable: GifDrawable? = null
    private var splashGuide: SplashGuide? = null
    /**
     * Set to true only inside the token-refresh callback of jumpMain, and read by globalObserver
     * to decide whether to run jumpMain again.
     */
    private var shouldStartMain = false

    private var splashAd: SplashAd? = null

    /**是否在前台*/
    private var isForeground = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        ImmersionBar.with(this) // 透明状态栏，不写默认透明色
            .transparentStatusBar()
            .init()
        binding.controlView.setSystemPadding()
        try {
            // The resource is looked up by name at runtime. Any exception here, such as a missing
            // id or a decode failure, skips the animation and goes straight to the privacy check.
            mGifDrawable = GifDrawable(resources, ResourceUtils.getDrawableIdByName(ANIM_SPLASH_NAME))
            if (mGifDrawable == null) {
                throw IllegalStateException("GifDrawable is null.")
            }
            binding.gifImageView.setImageDrawable(mGifDrawable)
            // One loop means onAnimationCompleted fires after a single play, which starts the rest
            // of the launch flow.
            mGifDrawable!!.loopCount = 1
            mGifDrawable!!.addAnimationListener(this)
        } catch (e: Exception) {
            showPrivacySentry()
        }
        //注册全局生命周期监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(globalObserver)
    }

    /**
     * Registered on the process lifecycle in onCreate and removed in onDestroy, so it must not
     * outlive this activity.
     */
    private val globalObserver = object : GlobalLifecycleObserver {
        override fun onAppStart(owner: LifecycleOwner) {
            super.onAppStart(owner)
            // Only a background-to-foreground transition after shouldStartMain was set re-triggers
            // jumpMain. isForeground is set back to true here so this happens only once per
            // return.
            if (!isForeground && shouldStartMain) {
                isForeground = true
                jumpMain()
            }
        }

        override fun onAppStop(owner: LifecycleOwner) {
            super.onAppStop(owner)
            isForeground = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        override fun onAppResume(owner: LifecycleOwner) {
            super.onAppResume(owner)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        override fun onAppPause(owner: LifecycleOwner) {
            super.onAppPause(owner)
        }
    }


    /**
     * The listener is removed after the first completion so the privacy flow cannot be started
     * twice by the same drawable.
     */
    override fun onAnimationCompleted(loopNumber: Int) {
        showPrivacySentry()
        if (mGifDrawable != null) {
            mGifDrawable!!.removeAnimationListener(this)
        }
    }

    /**
     * 检查隐私政策协议展示
     */
    private fun showPrivacySentry() {
        if (!MMKVAppSettings.isAgreement) {//未同意时首先展示隐私协议
            //极光SDK数据采集授权，同意前关闭
            JCollectionAuth.setAuth(this, false)
            showInstallPrivacy()
        } else {
            //检查协议更新
            this.lifecycleScope.launch {
                // Runs after agreement was already given. The suspend result's needUpgrade flag
                // chooses between re-asking for consent with the returned protocol and going
                // directly to the ad.
                viewModel.protocolUpdate().run {
                    if (this.needUpgrade) {
                        AgreementDialog.show(this@LauncherActivity,
                                protocol?.url ?: "",
                                protocol?.name ?: ""
                        ) { agree ->
                            if (agree) {
                                // Acceptance stores the agreement flag and the accepted protocol
                                // version before the ad flow starts.
                                MMKVAppSettings.isAgreement = true
                                MMKVTenantOwner.agreementVersion = protocol?.version!!
                                showSplashAd()
                            } else {
                                MMKVAppSettings.isAgreement = false
                                // Declining an updated protocol clears the flag, so the next
                                // launch starts with the first-install dialog again.
                                exitApp()
                            }
                        }
                    } else {
                        showSplashAd()
                    }
                }
            }
        }
    }

    /**
     * 安装首次启动展示隐私协议及引导
     */
    fun showInstallPrivacy() {
        // The welcome dialog's link URL comes from Protocol for type 4, and its title is the
        // welcome string followed by the app name.
        val url = Protocol.getUrlByType(4)
        AgreementDialog.show(this, url, R.string.txt_welcome.toText() + AppUtils.getAppName()) {
            if (it) {
                MMKVAppSettings.isAgreement = true
                // Called right after consent is recorded, before the guide is shown.
                updatePrivacyShow()
                //展示引导页
                showGuide()
            } else {
                //二次确认
                AgreementAgainDialog.show(this) {
                    if (it) {
                        // Re-showing the first dialog means the user keeps alternating between the
                        // two dialogs until they accept or confirm the refusal.
                        showInstallPrivacy()
                    } else {
                        MMKVAppSettings.isAgreement = false
                        exitApp()
                    }
                }
            }
        }
    }

    private fun showGuide() {//展示引导页
        // The guide is drawn into the same banner view the ad uses later, and finishing the guide
        // hands control to the ad.
        splashGuide = SplashGuide(binding.banner, object : SplashGuide.GuideListener {
            override fun onGuideShown() {//引导页展示
                binding.banner.visibility = View.VISIBLE
            }

            override fun onGuideNext() {//引导页结束
                showSplashAd()
            }
        })
        splashGuide?.start()
    }

    /**
     * 展示广告页面
     */
    fun showSplashAd() {
        // This activity is passed as the SplashAdListener, so the callbacks below drive
        // navigation.
        splashAd = SplashAd(this, viewModel, this, binding.banner, binding.skipView, binding.jumpAdInfo, binding.adMarkView)
        splashAd?.startAd()
    }

    override fun onSplashAdShown() {//广告展示
        binding.skipView.visibility = View.VISIBLE
        binding.banner.visibility = View.VISIBLE
        binding.jumpAdInfo.visibility = View.VISIBLE

    }

    /**
     * Loaded, failed and closed all lead to the main screen without an ad; only a click passes the
     * ad on.
     */
    override fun onSplashAdLoaded() {//广告请求完成
        jumpMain()
    }

    override fun onSplashAdFailedToLoad() {//广告请求失败
        jumpMain()
    }

    override fun onSplashAdClosed() {//广告关闭
        jumpMain()
    }

    override fun onSplashAdClicked(ad: AdItem) {//广告点击
        jumpMain(ad)
    }

    /**
     * 跳转主页
     * 此处可根据情况跳转广告详情
     */
    private fun jumpMain(ad: AdItem? = null) {
        // Without a stored agreement the code falls back to the privacy check rather than opening
        // the main screen.
        if (MMKVAppSettings.isAgreement) {
            TokenTask().refreshToken(lifecycleScope) {//token刷新
                shouldStartMain = true
                if (ad == null) {
                    startMain { }
                } else {
                    // For jump type "1" the target ids travel as extras to the main screen, which
                    // handles them itself. Every other type opens main and then a details screen
                    // on top of it.
                    if (ad.jumpType == "1") {
                        startMain {//走首页详情页特殊逻辑处理，首先打开主页，再打开详情页
                            withString("jumpId", ad.jumpId)
                            withString("jumpContentType", ad.jumpContentType)
                        }
                    } else {
                        startMain { }
                        startDetails(jumpType = ad.jumpType,
                                jumpContentType = ad.jumpContentType,
                                jumpId = ad.jumpId,
                                jumpUrl = ad.jumpUrl,
                                jumpTitle = ad.name,
                                context = this@LauncherActivity)
                    }
                }
                // The launcher is finished after the new screens are started, with no enter
                // animation and a fade-out exit.
                finish()
                overridePendingTransition(0, R.anim.fade_out)
            }
        } else {
            showPrivacySentry()
        }
    }

    private fun updatePrivacyShow() {
        LazyInitializer.updatePrivacyShow(this)
    }

    /**
     * 退出APP
     */
    fun exitApp() {
        // Exiting is delayed by 500 ms on the UI thread.
        runOnUIThread(500L) {
            AppUtils.exitApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消注册生命周期监听
        ProcessLifecycleOwner.get().lifecycle.removeObserver(globalObserver)
        // References to the ad and guide helpers are dropped so they do not outlive the destroyed
        // activity.
        splashAd = null
        splashGuide = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home key presses are consumed by returning true, so they cannot leave the
        // launch flow. Every other key goes to the default handling.
        return if (keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else true
    }

    companion object {
        private const val ANIM_SPLASH_NAME = "ic_launch_anim"
    }

}
