/*
 * Builds the list of login platforms, filtered by flags in GlobalConfig, and renders subsets of it
 * into a RecyclerView through ThirdPartyBuilder. A tapped position is mapped back to its
 * SharePlatform. thirdLoginWithName runs a ShareSDK authorization for one platform name and
 * reports only success. mapToServiceType converts a platform type into the server's code.
 */
package com.welmenia.media.style.share

import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK

import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R

/**
 * The order is fixed: Wechat first, then Weibo and QQ only when their flags are on, then Account
 * last. With both flags off, the list has two entries.
 */
private fun getLoginItems(): List<SharePlatform> {
    val list = ArrayList<SharePlatform>()
    //微信
    list.add(SharePlatform(R.mipmap.pic_login_wx, R.string.txt_wx.toText(), "Wechat"))
    //微博
    if (GlobalConfig.instance.isAuthWeibo) {
        list.add(SharePlatform(R.mipmap.pic_login_wb, R.string.txt_wb.toText(), "SinaWeibo"))
    }
    //QQ
    if (GlobalConfig.instance.isAuthQQ) {
        list.add(SharePlatform(R.mipmap.pic_login_qq, R.string.qq_friends.toText(), "QQ"))
    }
    //手机账号
    list.add(SharePlatform(R.mipmap.pic_login_phone, R.string.other_phone_num.toText(), "Account"))
    return list
}

/**
 * Everything except the phone account entry, in the same order as getLoginItems.
 */
private fun getLoginCommonItems() = getLoginItems().filter { it.type != "Account" }

/**
 * Yields at most one entry, the Account item.
 */
private fun getFastLoginItems() = getLoginItems().filter { it.type == "Account" }

/**
 * 第三方登录选项（不含手机账号）
 */
fun thirdLogin(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    val list = getLoginCommonItems().map {
        ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title)
    }
    // Uses 60dp spacing between items, wider than the 5dp used by the other two lists.
    ThirdPartyBuilder.Builder()
        .add(data = list)
        .drawablePadding(wrap = 6F.dp2px().toInt())
        .textSize(textSize = 14)
        .spacing(wrap = 60F.dp2px().toInt())
        .build()
        .buildInPageRecyclerView(recyclerView) {
            // The position indexes a fresh call rather than the rendered list. The two match only
            // while the GlobalConfig flags stay unchanged between rendering and the tap.
            action.invoke(getLoginCommonItems()[it])
        }
}

/**
 * 常规用于登录
 */
fun thirdLoginWithPhone(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    val list = getLoginItems().map {
        ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title)
    }
    ThirdPartyBuilder.Builder()
        .add(data = list)
        .drawablePadding(wrap = 6F.dp2px().toInt())
        .textSize(textSize = 14)
        .spacing(wrap = 5F.dp2px().toInt())
        .build()
        .buildInPageRecyclerView(recyclerView) {
            // With both flags on, position 3 is Account. With both flags off, Account is position
            // 1.
            action.invoke(getLoginItems()[it])
        }
}

/**
 * 仅手机账号登录选项
 */
fun thirdLoginWithFast(recyclerView: RecyclerView, action: (SharePlatform) -> Unit) {
    val list = getFastLoginItems().map {
        ThirdPartyBuilder.Item(it.iconId.toDrawable(), it.title)
    }
    ThirdPartyBuilder.Builder()
        .add(data = list)
        .drawablePadding(wrap = 6F.dp2px().toInt())
        .textSize(textSize = 14)
        .spacing(wrap = 5F.dp2px().toInt())
        .build()
        .buildInPageRecyclerView(recyclerView) {
            action.invoke(getFastLoginItems()[it])
        }
}

fun thirdLoginWithName(name: String, action: (Boolean, Platform) -> Unit) {
    val platform = ShareSDK.getPlatform(name)
    // Clears any stored authorization so that each call asks the user to authorize again.
    platform.removeAccount(true)
    platform.SSOSetting(false)
    platform.platformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            action.invoke(true, platform)
        }

        // Errors and cancellation are ignored, so action is only ever invoked with true, from
        // onComplete.
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {}

        override fun onCancel(platform: Platform, i: Int) {}
    }
    // showUser(null) starts authorization and fetches the logged-in user's own profile. The result
    // arrives later in the listener above.
    platform.showUser(null)
}

/**
 * 登录平台类型转换为服务端类型
 */
fun SharePlatform.mapToServiceType(): String {
    // Account and any unknown type map to an empty string.
    return when (this.type) {
        "Wechat" -> "weixin"
        "SinaWeibo" -> "weibo"
        "QQ" -> "qq"
        else -> ""
    }
}
