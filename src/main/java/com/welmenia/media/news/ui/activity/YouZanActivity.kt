/*
 * Hosts a YouZan SDK web view that opens the page in url and signs the app's saved user into it
 * when the page asks. When the SDK reports that a page needs login, the view model's youZanLogin
 * runs. A Success collected from its state then calls yzLogin, which passes the saved user's id,
 * avatar path and nickname to YouzanSDK.yzlogin and syncs the returned token into the web view.
 * Geolocation prompts are answered from the location manager's permission state, and back presses
 * walk the web view's history before leaving the activity.
 */
package com.welmenia.media.news.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.network.state.UiState
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityYouZanBinding
import com.welmenia.media.news.viewmodels.YouZanViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent
import kotlinx.coroutines.launch

@PageWhitelist
class YouZanActivity : BaseActivity(R.layout.news_activity_you_zan) {
    /**
     * 进入需要打开的页面
     */
    @JvmField
    var url: String? = null

    /**
     * Binds to the first child of the content frame, so it only works once the content view is in
     * place; reading it before that throws IllegalStateException, which is why it is first used
     * after super.onCreate.
     */
    private val binding: NewsActivityYouZanBinding by lazy(LazyThreadSafetyMode.NONE) {
        (findViewById<ViewGroup>(
            android.R.id.content
        ).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")).let {
            NewsActivityYouZanBinding.bind(it)
        }
    }
    private val viewModel: YouZanViewModel by viewModels()
    private val mLocation: LocationManager by lazy {
        LocationManager.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Started before the web view is set up, so that a Success produced by the login request
        // at the auth event is acted on.
        lifecycleScope.launch {
            viewModel.state.collect {
                if (it is UiState.Success) {
                    yzLogin()
                }
            }
        }
        // When the SDK is not ready, the web view gets no client, no subscriptions and no URL.
        if (YouzanSDK.isReady()) {
            binding.youZan.webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?, callback: GeolocationPermissions.Callback?
                ) {
                    // Without permission, the answer is deferred: startLocation asks for it, and
                    // the callback later passes the granted flag as both allow and retain.
                    if (!mLocation.isGrantedLocation()) {
                        mLocation.startLocation(this@YouZanActivity)
                        mLocation.setPermissionRequestCallback {
                            callback?.invoke(origin, it, it)
                        }
                    } else {
                        callback?.invoke(origin, true, true)
                    }
                }
            }
            binding.youZan.subscribe(object : AbsCheckAuthMobileEvent() {})
            binding.youZan.subscribe(object : AbsAuthEvent() {
                override fun call(context: Context?, needLogin: Boolean) {
                    // needLogin true fetches a login through the view model first, while false
                    // signs in straight away with the saved user.
                    if (needLogin) {
                        viewModel.youZanLogin()
                    } else {
                        yzLogin()
                    }
                }
            })

            url?.let { binding.youZan.loadUrl(it) }
        }
    }

    private fun yzLogin() {
        LogUtils.dTag(
            "EGG_MAN", PathUtils.absolutePath(UserSaved.getAvatarOrNull())
        )
        YouzanSDK.yzlogin(UserSaved.getUserId(),
            PathUtils.absolutePath(UserSaved.getAvatarOrNull()),
            "",
            UserSaved.getNickNameOrNull(),
            "",
            object : YzLoginCallback {
                override fun onSuccess(data: YouzanToken?) {
                    // post queues sync on the web view's thread, whatever thread the callback
                    // arrives on.
                    binding.youZan.post {
                        binding.youZan.sync(data)
                    }
                }

                override fun onFail(msg: String?) {
                }
            })
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the activity only when no history
        // is left.
        if (binding.youZan.canGoBack()) {
            binding.youZan.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
