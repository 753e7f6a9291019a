/*
 * Maps each personal-center page to a TheRouter path string and offers one launcher function per
 * path. Each launcher builds a Navigator for its path, applies the caller's block so extras or
 * flags can be added, and then navigates. The main center page is the exception: it builds and
 * returns a Fragment so the caller can host it. The tab-entry functions at the end forward to
 * these launchers or to mall and platform launchers, often with an empty block. The debug entry
 * skips the router and starts an activity by its class name from the application context.
 */
package com.welmenia.media.provider.center

import android.content.Intent
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.provider.mall.startEarnIntegral
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.provider.platform.startCenterReport

/**
 * 个人中心
 */
const val ROUTER_CENTER_MAIN = "/center/CenterFragment"

/**
 * 会员邀请码
 */
const val ROUTER_CENTER_INVITATION_CODE = "/center/invitationCode"

/**
 * 播放历史
 */
const val ROUTER_CENTER_HISTORY = "/center/history"

/**
 * 黑名单
 */
const val ROUTER_CENTER_BLOCK = "/center/block"

/**
 * 预约
 */
const val ROUTER_CENTER_APPOINTMENT = "/center/appointment"

/**
 * 用户反馈
 */
const val ROUTER_CENTER_USER_FEEDBACK = "/center/userfeedback"

/**
 * 我的收藏
 */
const val ROUTER_CENTER_COLLECT = "/center/collect"

/**
 * 帮助
 */
const val ROUTER_CENTER_HELP = "/center/help"

/**
 * 我的评论
 */
const val ROUTER_CENTER_MY_COMMENTS = "/center/myComments"

/**
 * 账号
 */
const val ROUTER_CENTER_ACCOUNT = "/center/account"

/**
 * 注销账号
 */
const val ROUTER_CENTER_CANCEL = "/center/cancel"

/**
 * 更换手机号码
 */
const val ROUTER_CHANGE_PHONE = "/center/change_phone"

/**
 * 设置
 */
const val ROUTER_CENTER_SETTING = "/center/setting"

/**
 * 更新密码
 */
const val ROUTER_UPDATE_PWD = "/center/update_pwd"

/**
 * 更新个人信息
 */
const val ROUTER_UPDATE_USER_INFO = "/center/update_user_info"

/**
 * 消息通知
 */
const val ROUTER_CENTER_MESSAGE = "/center/message"

/**
 * 消息通知设置
 */
const val ROUTER_CENTER_MESSAGE_SETTING = "/center/message_setting"

/**
 * 帮助-详情
 */
const val ROUTER_CENTER_HELP_DETAIL = "/center/helpDetails"

/**
 * 容器
 */
const val ROUTER_CENTER_CONTAINER = "/center/FragmentContainer"

/**
 * 我的关注
 */
const val ROUTER_CENTER_MY_FOCUS = "/center/myFocus"

/**
 * 切换身份
 */
const val ROUTER_CENTER_SWITCH = "/center/switch"

/**
 * 修改底部导航栏
 */
const val ROUTER_CHANGE_BOTTOM_MENU = "/center/change_bottom_menu"

/**
 * The result of createFragment() is unwrapped with !!, so any null it returns throws a
 * NullPointerException here rather than reaching the caller.
 */
fun startCenterMain(block: Navigator.() -> Unit): Fragment = TheRouter.build(ROUTER_CENTER_MAIN).apply(block).createFragment()!!

fun startCenterInvitationCode(block: Navigator.() -> Unit) {
    // The block runs before navigation(), so any extras or flags it sets on the Navigator are part
    // of the request. Every launcher below works the same way, differing only in its path.
    TheRouter.build(ROUTER_CENTER_INVITATION_CODE).apply(block).navigation()
}

fun startCenterHistory(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_HISTORY).apply(block).navigation()
}

fun startCenterBlock(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_BLOCK).apply(block).navigation()
}

fun startCenterAppointment(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_APPOINTMENT).apply(block).navigation()
}

fun startCenterUserFeedBack(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_USER_FEEDBACK).apply(block).navigation()
}

fun startCenterCollect(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_COLLECT).apply(block).navigation()
}

fun startCenterHelp(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_HELP).apply(block).navigation()
}

fun startMyComments(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_MY_COMMENTS).apply(block).navigation()
}

fun startCenterAccount(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_ACCOUNT).apply(block).navigation()
}

fun startCancelAccount(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_CANCEL).apply(block).navigation()
}

fun startChangePhone(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CHANGE_PHONE).apply(block).navigation()
}

fun startSetting(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_SETTING).apply(block).navigation()
}

fun startUpdatePwd(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_UPDATE_PWD).apply(block).navigation()
}

fun startUpdateUserInfo(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_UPDATE_USER_INFO).apply(block).navigation()
}

fun startMessageCenter(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_MESSAGE).apply(block).navigation()
}

fun startMessageSetting(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_MESSAGE_SETTING).apply(block).navigation()
}

fun startHelpDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_HELP_DETAIL).apply(block).navigation()
}

fun startContainer(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_CONTAINER).apply(block).navigation()
}

fun startCenterMyFocus(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_MY_FOCUS).apply(block).navigation()
}

fun startSwitch(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CENTER_SWITCH).apply(block).navigation()
}

fun startChangeBottomMenu(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CHANGE_BOTTOM_MENU).apply(block).navigation()
}

// The entries of the "me" tab (CenterFragment).

fun startCenterFavorites(block: Navigator.() -> Unit) = startCenterCollect(block)

/**
 * Favorites and comments forward the caller's block unchanged, so callers can still pass extras to
 * those pages.
 */
fun startCenterComment(block: Navigator.() -> Unit) = startMyComments(block)

/**
 * Settings and messages take no block and pass an empty lambda, so these pages always open without
 * extras.
 */
fun startCenterSetting() = startSetting {}

fun startCenterMessage() = startMessageCenter {}

/** The debug page (debuggable builds only show its entry); it has no route, so it is started by class name. */
fun startCenterDebug() {
    // This is the application context, not an Activity, which is why FLAG_ACTIVITY_NEW_TASK is
    // added before startActivity. Android needs that flag to start an activity from a non-activity
    // context.
    val context = applicationContext()
    // The activity is found in this context's package by its full class name. If ConfigActivity is
    // moved or renamed, the code still compiles, but startActivity fails at runtime.
    val intent = Intent().setClassName(context, "com.welmenia.media.center.ui.activity.ConfigActivity")
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The two integral entries forward to launchers in the mall package with empty blocks, so those
 * pages open without extras.
 */
fun startCenterIntegral() = startEarnIntegral {}

fun startCenterIntegralMall() = startMallMain {}

/** The editors' desk entry: the report hall. */
fun startCenterNews() = startCenterReport()
