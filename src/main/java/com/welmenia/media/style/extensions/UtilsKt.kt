/*
 * Gathers independent UI and navigation helpers: spacing and highlighted text derived from counts
 * and theme colours, a one-off measurement of a list item's height, deep-link launches of other
 * apps with store or browser fallbacks, and tenant comparisons over GlobalConfig. The launch
 * helpers start activities through ActivityUtils and applicationContext() rather than a passed-in
 * context.
 */
package com.welmenia.media.style.extensions

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.browse
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem16Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.AppMarketUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Maps an item count to a spacing in pixels, e.g. 4 gives dp2px(29F) as an Int; counts outside 2
 * to 5 give 0.
 */
fun Int.dynamicKingKongDivider(): Int {
    return when (this) {
        2 -> dp2px(7F).toInt()
        3 -> dp2px(9F).toInt()
        4 -> dp2px(29F).toInt()
        5 -> dp2px(25F).toInt()
        else -> 0
    }
}

fun String.htmlColorString(
    color: String = ColorUtils.int2RgbString(SkinTheme.colorPrimary())
): Spanned {
    // Turns hl markers into font tags before HTML parsing, so "a<hl>b</hl>" renders b in the given
    // colour, which defaults to the skin's primary colour as an RGB string.
    val content = replace(Regex("<hl>"), "<font color=\"$color\">")
        .replace(Regex("</hl>"), "</font>")
    return Html.fromHtml(content)
}

@SuppressLint("SetTextI18n")
fun AppCompatActivity.injectItemViewHeight() {
    // Builds a sample item filled with a placeholder title, time and image so that its laid-out
    // height matches a real item of this layout.
    val injectView = layoutInflater.inflate(R.layout.app_common_item_16, null)
    val binding = AppCommonItem16Binding.bind(injectView)
    binding.tvNewsTitle.text = getString(R.string.text_layout_inject)
    binding.itemInclude.tvTime.text = "2021-12-27"
    binding.itemInclude.tvTime.visibility = View.VISIBLE
    binding.ivNews.loadImage(R.mipmap.pic_placeholder_3_2)
    // The card style adds 12dp top margins, which must be part of the measured height.
    if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
        binding.parentRelative.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dp2px(12F).toInt()
        }
        binding.divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dp2px(12F).toInt()
        }
    }
    addContentView(injectView, ViewGroup.LayoutParams(-1, -2))
    // The height is read in post because it is 0 until layout has run. INVISIBLE, unlike GONE,
    // still takes part in layout, and the view stays attached afterwards.
    injectView.post {
        MMKVTenantOwner.itemHeight = injectView.height
    }
    injectView.visibility = View.INVISIBLE
}

fun openTikTokProfile(userId: String) {
    // If the package is installed, its profile deep link is started; otherwise the market page for
    // the same package opens. The profile openers below follow the same pattern with their own
    // scheme.
    if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {
        val intent = Intent().apply {
            data = Uri.parse("snssdk1128://user/profile/$userId")
        }
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket("com.ss.android.ugc.aweme")
    }
}

fun openKwaiProfile(userId: String) {
    if (AppUtils.isAppInstalled("com.smile.gifmaker")) {
        val intent = Intent().apply {
            data = Uri.parse("kwai://profile/$userId")
        }
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket("com.smile.gifmaker")
    }
}

fun openWeiboProfile(userId: String) {
    if (AppUtils.isAppInstalled("com.sina.weibo")) {
        val intent = Intent().apply {
            data = Uri.parse("sinaweibo://userinfo?uid=$userId")
        }
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket("com.sina.weibo")
    }
}

fun openToutiaoProfile(userId: String) {
    if (AppUtils.isAppInstalled("com.ss.android.article.news")) {
        val intent = Intent().apply {
            data = Uri.parse("snssdk141://profile?uid=$userId")
        }
        ActivityUtils.startActivity(intent)
    } else {
        AppMarketUtils.gotoMarket("com.ss.android.article.news")
    }
}

fun openWechatProgram(programId: String) {
    // The app id comes from the ShareSDK developer configuration, and programId is sent as the
    // mini program's user name.
    val appId = ShareSDK.getDevinfo("Wechat", "AppId")
    val api = WXAPIFactory.createWXAPI(
        applicationContext(),
        appId
    )
    val req = WXLaunchMiniProgram.Req()
    req.userName = programId // 小程序的原始ID
    api.sendReq(req)
}

/**
 * 打开支付宝小程序，未能跳转时打开浏览器
 *
 * @param appId String
 */
fun openAlipayProgram(appId: String) {
    val params = "appId=$appId"
    val Url = "alipays://platformapi/startapp?" + params // 跳转小程序
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(Url)
    // resolveActivity returns null when no app handles the scheme, and then the browser fallback
    // is used instead.
    if (intent.resolveActivity(applicationContext().packageManager) != null) {
        ActivityUtils.startActivity(intent)
    } else {
        applicationContext().browse("https://ds.alipay.com/?scheme=", true)
    }
}

fun String.videoCoverUrl(): String {
    // Every ".mp4" is replaced, e.g. "v/a.mp4" becomes "v/a_shot.jpg"; a string without it is
    // returned unchanged.
    return replace(".mp4", "_shot.jpg")
}

fun tenantStatus(): Boolean {
    // True only when the current tenant differs from the original, except when the original and
    // current tenants equal the two literals below.
    return GlobalConfig.instance.tenant != GlobalConfig.instance.originTenant
            && (GlobalConfig.instance.originTenant != "YzMyMDA="
            || GlobalConfig.instance.tenant != "YTMyMDA=")
}

fun isOriginTenant(): Boolean {
    return GlobalConfig.instance.tenant == GlobalConfig.instance.originTenant
}
