/*
 * Drives a one-key phone-number login page built on the JVerification SDK, with custom top and
 * bottom views and the app's privacy links. Callers construct the provider, call createCustomView
 * to show a wait dialog and wire the custom views, then call withProtocol. withProtocol fetches
 * both protocol documents and passes their URLs to oneKeyLogin. oneKeyLogin first requests a
 * token, then builds the page config and opens the auth page. The token from that page is
 * exchanged through DefaultApi. Every failure path before or during that page funnels into the
 * single initError callback.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import android.widget.RelativeLayout
import android.widget.Toast

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.provider.login.startLogin
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.databinding.LoginOneKeyBottomLayoutBinding
import com.welmenia.media.style.databinding.LoginOneKeyTopLayoutBinding
import com.welmenia.media.style.share.thirdLoginWithFast
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The views are inflated and bound as soon as the object is built, so one instance backs exactly
 * one auth page configuration.
 */
class FastLoginProvider(val context: Context?, private val initError: () -> Unit) {

    private val topView = layoutInflater(R.layout.login_one_key_top_layout)
    private val bottomView = layoutInflater(R.layout.login_one_key_bottom_layout)
    private val bindingTop = LoginOneKeyTopLayoutBinding.bind(topView)
    private val bindingBottom = LoginOneKeyBottomLayoutBinding.bind(bottomView)
    /**
     * Vertical offset used twice: as the privacy text's top offset in the SDK config and as the
     * basis for the bottom view's margin, so both move together.
     */
    private var toTop: Float

    init {
        val topLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val bottomLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        //按屏幕密度选择隐私条款的顶部偏移
        toTop = when (ScreenUtils.getScreenDensityDpi()) {
            480 -> 310F
            420 -> 350F
            440 -> 330F
            else -> 370F
        }

        // The bottom view sits below the privacy text; at 480 dpi, toTop is 310, so the margin is
        // 310 * 3 + 200 = 1130, while an unlisted density gives 370 * 3 + 200 = 1310.
        bottomLayoutParams.topMargin = (toTop * 3 + 200).toInt()
        topView.layoutParams = topLayoutParams
        bottomView.layoutParams = bottomLayoutParams
    }

    /**
     * Returns this so it can be chained straight into withProtocol.
     */
    fun createCustomView(): FastLoginProvider {
        // This wait dialog stays up until the auth page sends event 2 to the listener in
        // oneKeyLogin.
        context?.let { DialogManager.wait(it) }

        bindingTop.run {
            SkinTheme.loadLoginLogo(appIconView)
            // Closes the SDK's auth activity rather than any activity of this app.
            ivBack.onClick { JVerificationInterface.dismissLoginAuthActivity() }
            root.onClick { }
            rlImg.onClick { }
        }

        bindingBottom.run {
            thirdLoginWithFast(thirdLogin) {
                // Only the "Account" entry among the third-party options switches to the regular
                // login flow; other types do nothing here.
                if (it.type == "Account") startLogin { }
            }
        }

        return this
    }

    /**
     * The privacy lookup is nested inside the user lookup, so both results are available in one
     * place. If either is null, initError runs and no token is requested.
     */
    fun withProtocol() {
        Protocol.getProtocolUser { user ->
            Protocol.getProtocolPrivacy { privacy ->
                if (user == null || privacy == null) {
                    initError()
                } else {
                    // The relative protocol URLs are made absolute before being handed to the SDK
                    // as link targets.
                    val textPrivate = PathUtils.absolutePath(privacy.url)
                    val textUser = PathUtils.absolutePath(user.url)
                    oneKeyLogin(textPrivate, textUser)
                }
            }
        }
    }

    /**
     * The page is built and opened only from inside the getToken callback, after a successful
     * token request.
     */
    private fun oneKeyLogin(textPrivate: String, textUser: String) {
        // Runs before loginAuth below; any code other than 2000 reports failure through
        // initError, and the auth page is then not requested.
        JVerificationInterface.getToken(applicationContext(), 3000) { code: Int, _: String?, _: String? ->
            if (code != 2000) {
                initError()
                return@getToken
            }

        // The privacy checkbox starts unchecked, and the hint toast tells the user to agree before
        // the login button proceeds. The two inflated views are laid over the SDK page.
        val uiConfig = JVerifyUIConfig.Builder()
            .setNumberSize(30)
            .setPrivacyState(false)
            .setNavHidden(true)
            .setPrivacyTextSize(14)
            .setPrivacyCheckboxInCenter(false)
            .setStatusBarTransparent(true)
            .setLogBtnHeight(44)
            .setLogBtnWidth(320)
            .setAppPrivacyColor(toColorInt(R.color.app_main_text_color_40), SkinTheme.colorPrimary())
            .setPrivacyNameAndUrlBeanList(
                mutableListOf(
                    PrivacyBean(toText(R.string.txt_private), textPrivate, ","),
                    PrivacyBean(toText(R.string.txt_user), textUser, "和")
                )
            )
            .setUncheckedImgPath("icon_login_unsel_16")
            .setCheckedImgPath("icon_login_sel_16")
            .setPrivacyText("登录即代表您已同意", "")
            .setPrivacyOffsetX(28)
            .setPrivacyTopOffsetY(toTop.toInt())
            .setPrivacyCheckboxHidden(false)
            .setPrivacyState(false)
            .setPrivacyCheckboxSize(14)
            .enableHintToast(true, Toast.makeText(applicationContext(), "您要先同意才能继续使用快捷登录", Toast.LENGTH_SHORT))
            .addCustomView(topView, false) { _, _ -> }
            .addCustomView(bottomView, false) { _, _ -> }
            .build()

        // The config must be installed before loginAuth, because loginAuth opens the page using
        // the current custom UI.
        JVerificationInterface.setCustomUIWithConfig(uiConfig)

        JVerificationInterface.loginAuth(applicationContext(), false,
            { code, loginToken, _ ->
                when (code) {
                    // The login token is exchanged on GlobalScope, which is not tied to any
                    // screen's lifecycle. Stream errors only show a toast with their message,
                    // while a result goes to LoginHelper.success.
                    6000 -> GlobalScope.launch {
                        DefaultApi.oneKeyLogin(loginToken)
                            .generateDataFlow()
                            .catch { toast(it.message) }
                            .collect {
                                LoginHelper.success(it) { }
                            }
                    }

                    // These two codes are ignored, with no toast and no initError.
                    6001,
                    6002 -> Unit

                    else -> {
                        // Any other code shows the generic failure text and lets the caller fall
                        // back through initError.
                        toast(toText(R.string.str_login_falied))
                        initError()
                    }
                }
            }, object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    when (cmd) {
                        // Event 2 is the only event handled; it closes the wait dialog opened in
                        // createCustomView.
                        2 -> DialogManager.waitDismiss()
                    }
                }
            })
        }
    }
}
