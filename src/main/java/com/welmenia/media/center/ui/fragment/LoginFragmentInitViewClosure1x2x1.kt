/*
 * Runs after a third-party platform authorization finishes. It reads the platform user id and the
 * mapped service type, starts a third-party login request from the view model, and collects the
 * resulting flow. A successful result with data completes login through LoginHelper. Any other
 * result opens the check-phone page with both values.
 */
package com.welmenia.media.center.ui.fragment

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import cn.sharesdk.framework.Platform

import com.welmenia.media.center.R
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.style.share.SharePlatform
import com.welmenia.media.style.share.mapToServiceType
import com.welmenia.media.style.utils.LoginHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class LoginFragmentInitViewClosure1x2x1(
    private val sharePlatform: SharePlatform,
    private val fragment: LoginFragment
) : (Boolean, Platform) -> Unit {

    override fun invoke(authorized: Boolean, platform: Platform) {
        //构造信息传递给下一个页面
        //将该用户的信息传递到后台查看是否微信或者qq已经绑定
        val openId = platform.db.userId
        val openType = sharePlatform.mapToServiceType()
        //合并请求用户信息流
        fragment.lifecycleScope.launch {
            fragment.viewModel.thirdPartyLogin(openId, openType)
                .onStart(LoginFragmentInitViewClosure1x2x1x1x1(fragment))
                .onCompletion(LoginFragmentInitViewClosure1x2x1x1x2())
                .collect { it ->
                    if (it.isSuccess() && it.data != null) {
                        //已经绑定手机号直接登录成功
                        LoginHelper.success(it.data, block = LoginFragmentInitViewClosure1x2x1x1x3x1(fragment))
                    } else {
                        //没有绑定手机号
                        fragment.requireActivity().navigate(R.id.login_check_phone_login, Bundle().apply {
                            // The same openId and openType sent to thirdPartyLogin are passed on
                            // under these keys.
                            this.putString("openId", openId)
                            this.putString("openType", openType)
                        })
                    }
                }
        }
    }
}
