/*
 * Hosts a YouZan SDK web view in a fragment and keeps the shop session tied to the app user. init
 * first starts collecting the view model's state, so that each Success runs yzLogin. Only when the
 * SDK is ready does it go on to route geolocation prompts to the local location manager, subscribe
 * to auth events and load url. yzLogin sends the saved user id, avatar path and nickname to the
 * SDK and syncs the returned token into the web view.
 */
package com.welmenia.media.news.ui.fragment

import android.content.Context
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.network.state.UiState
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentYouZanBinding
import com.welmenia.media.news.viewmodels.YouZanViewModel
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent
import kotlinx.coroutines.launch

class YouZanFragment : BaseFragment(R.layout.news_fragment_you_zan) {
    private val binding: NewsFragmentYouZanBinding by viewBinding()

    @JvmField
    var url: String? = null

    private val viewModel: YouZanViewModel by viewModels()

    private val mLocation by lazy { LocationManager.getInstance() }

    override fun init() {
        lifecycleScope.launch {
            // 获取到有赞登录信息后,同步给有赞
            viewModel.state.collect {
                if (it is UiState.Success) {
                    yzLogin()
                }
            }
        }
        // The state collector above is already running even when this return skips the web view
        // setup.
        if (!YouzanSDK.isReady()) return
        // H5 请求定位时由本地处理定位权限
        binding.youZan.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?,
            ) {
                // Without permission, the prompt is answered later, from the permission result,
                // and that one flag is used for both allow and retain.
                if (!mLocation.isGrantedLocation()) {
                    mLocation.startLocation(this@YouZanFragment)
                    mLocation.setPermissionRequestCallback { granted ->
                        callback?.invoke(origin, granted, granted)
                    }
                } else {
                    callback?.invoke(origin, true, true)
                }
            }
        }
        binding.youZan.subscribe(object : AbsCheckAuthMobileEvent() {}) // 检测用户是否绑定了手机号码的事件监听
        binding.youZan.subscribe(object : AbsAuthEvent() {
            // 认证事件注册
            override fun call(context: Context, cookieKeyIsInvalid: Boolean) {
                // The view model login leads back here indirectly, because its Success state
                // reaches yzLogin through the collector in init.
                if (cookieKeyIsInvalid) {
                    viewModel.youZanLogin()
                } else {
                    // 重新登录并同步
                    yzLogin()
                }
            }
        })
        url?.let { binding.youZan.loadUrl(it) }
    }

    // 有赞登录,同步CooKie
    private fun yzLogin() {
        LogUtils.dTag("EGG_MAN", PathUtils.absolutePath(UserSaved.getAvatarOrNull()))
        YouzanSDK.yzlogin(
            UserSaved.getUserId(),
            PathUtils.absolutePath(UserSaved.getAvatarOrNull()),
            "",
            UserSaved.getNickNameOrNull(),
            "",
            object : YzLoginCallback {
                override fun onSuccess(token: YouzanToken?) {
                    // 一定要主线程下回调
                    binding.youZan.post { binding.youZan.sync(token) }
                }

                override fun onFail(msg: String?) {}
            },
        )
    }

    override fun onBackClick(): Boolean {
        // Back presses walk the web view history first, and only defer to the base handler at the
        // first page.
        return if (binding.youZan.canGoBack()) {
            binding.youZan.goBack()
            false
        } else super.onBackClick()
    }
}
