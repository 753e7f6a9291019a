/*
 * Registers twenty-three screen routes with the router library: addRoute builds one RouteItem per
 * path and passes it to RouteMapKt.addRouteItem, so these routes reach the library only once
 * something calls addRoute. The constants hold a version tag and a JSON copy of the same table.
 * addRoute builds each item from its own string literals and does not parse ROUTERMAP, so an edit
 * to one list does not show up in the other. Both lists hold the entries in the same order.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * The class has only static members. Because addRoute is static, it is called on the class itself
 * rather than through an IRouterMapAPT reference, and there is no instance state shared between
 * calls.
 */
public class RouterMap__TheRouter__1748541709 implements IRouterMapAPT {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    /**
     * THEROUTER_APT_VERSION is a literal, so this concatenation of constants makes TAG a
     * compile-time constant too. Other classes that read it copy its text in when they are
     * compiled, so a version change needs them rebuilt as well.
     */
    public final static String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * A JSON array of objects with path, className, action, description and params keys, with the
     * inner quotes escaped by backslashes. Every action is empty and every params is an empty
     * object. Keep the escaping intact when editing, because one unescaped quote ends the Java
     * string early and the file no longer compiles.
     */
    public final static String ROUTERMAP = "[{\"path\":\"/center/CenterFragment\",\"className\":\"com.sctv.media.center.ui.fragment.CenterFragment\",\"action\":\"\",\"description\":\"个人中心\",\"params\":{}},{\"path\":\"/center/userfeedback\",\"className\":\"com.sctv.media.center.ui.activity.UserFeedbackActivity\",\"action\":\"\",\"description\":\"用户反馈界面\",\"params\":{}},{\"path\":\"/center/update_pwd\",\"className\":\"com.sctv.media.center.ui.activity.UpdatePwdActivity\",\"action\":\"\",\"description\":\"设置密码\",\"params\":{}},{\"path\":\"/center/switch\",\"className\":\"com.sctv.media.center.ui.activity.SwitchActivity\",\"action\":\"\",\"description\":\"开关界面\",\"params\":{}},{\"path\":\"/center/setting\",\"className\":\"com.sctv.media.center.ui.activity.SettingsActivity\",\"action\":\"\",\"description\":\"设置界面\",\"params\":{}},{\"path\":\"/center/myFocus\",\"className\":\"com.sctv.media.center.ui.activity.MyFocusActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/myComments\",\"className\":\"com.sctv.media.center.ui.activity.MyCommentsActivity\",\"action\":\"\",\"description\":\"我的评论\",\"params\":{}},{\"path\":\"/center/update_user_info\",\"className\":\"com.sctv.media.center.ui.activity.ModifyUserInfoActivity\",\"action\":\"\",\"description\":\"租户用户修改账户信息\",\"params\":{}},{\"path\":\"/center/message_setting\",\"className\":\"com.sctv.media.center.ui.activity.MessageSettingActivity\",\"action\":\"\",\"description\":\"消息设置\",\"params\":{}},{\"path\":\"/center/message\",\"className\":\"com.sctv.media.center.ui.activity.MessageCenterActivity\",\"action\":\"\",\"description\":\"消息中心\",\"params\":{}},{\"path\":\"/login/LoginActivity\",\"className\":\"com.sctv.media.center.ui.activity.LoginActivity\",\"action\":\"\",\"description\":\"登陆界面\",\"params\":{}},{\"path\":\"/center/invitationCode\",\"className\":\"com.sctv.media.center.ui.activity.InvitationCodeActivity\",\"action\":\"\",\"description\":\"邀请码\",\"params\":{}},{\"path\":\"/center/history\",\"className\":\"com.sctv.media.center.ui.activity.HistoryActivity\",\"action\":\"\",\"description\":\"历史记录\",\"params\":{}},{\"path\":\"/center/helpDetails\",\"className\":\"com.sctv.media.center.ui.activity.HelpDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/help\",\"className\":\"com.sctv.media.center.ui.activity.HelpCenterActivity\",\"action\":\"\",\"description\":\"帮助中心\",\"params\":{}},{\"path\":\"/center/FragmentContainer\",\"className\":\"com.sctv.media.center.ui.activity.FragmentContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/collect\",\"className\":\"com.sctv.media.center.ui.activity.CollectActivity\",\"action\":\"\",\"description\":\"我的收藏\",\"params\":{}},{\"path\":\"/center/change_phone\",\"className\":\"com.sctv.media.center.ui.activity.ChangePhoneActivity\",\"action\":\"\",\"description\":\"更换手机号\",\"params\":{}},{\"path\":\"/center/cancel\",\"className\":\"com.sctv.media.center.ui.activity.CancelAccountActivity\",\"action\":\"\",\"description\":\"注销用户\",\"params\":{}},{\"path\":\"/center/change_bottom_menu\",\"className\":\"com.sctv.media.center.ui.activity.BottomMenuChangeActivity\",\"action\":\"\",\"description\":\"模版管理\",\"params\":{}},{\"path\":\"/center/block\",\"className\":\"com.sctv.media.center.ui.activity.BlockBlackActivity\",\"action\":\"\",\"description\":\"拉黑用户,屏蔽用户\",\"params\":{}},{\"path\":\"/center/appointment\",\"className\":\"com.sctv.media.center.ui.activity.AppointmentActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/center/account\",\"className\":\"com.sctv.media.center.ui.activity.AccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Each call hands a new RouteItem to addRouteItem. The arguments are path, class name, action
     * and description, in the same order as the matching JSON keys, and no params are passed. What
     * happens when the same path is added twice is decided inside addRouteItem, not here.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/center/CenterFragment", "com.welmenia.media.center.ui.fragment.CenterFragment", "", "个人中心"));
        RouteMapKt.addRouteItem(new RouteItem("/center/userfeedback", "com.welmenia.media.center.ui.activity.UserFeedbackActivity", "", "用户反馈界面"));
        RouteMapKt.addRouteItem(new RouteItem("/center/update_pwd", "com.welmenia.media.center.ui.activity.UpdatePwdActivity", "", "设置密码"));
        RouteMapKt.addRouteItem(new RouteItem("/center/switch", "com.welmenia.media.center.ui.activity.SwitchActivity", "", "开关界面"));
        RouteMapKt.addRouteItem(new RouteItem("/center/setting", "com.welmenia.media.center.ui.activity.SettingsActivity", "", "设置界面"));
        // An empty description is accepted; five entries in this table leave it blank.
        RouteMapKt.addRouteItem(new RouteItem("/center/myFocus", "com.welmenia.media.center.ui.activity.MyFocusActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/center/myComments", "com.welmenia.media.center.ui.activity.MyCommentsActivity", "", "我的评论"));
        RouteMapKt.addRouteItem(new RouteItem("/center/update_user_info", "com.welmenia.media.center.ui.activity.ModifyUserInfoActivity", "", "租户用户修改账户信息"));
        RouteMapKt.addRouteItem(new RouteItem("/center/message_setting", "com.welmenia.media.center.ui.activity.MessageSettingActivity", "", "消息设置"));
        RouteMapKt.addRouteItem(new RouteItem("/center/message", "com.welmenia.media.center.ui.activity.MessageCenterActivity", "", "消息中心"));
        // This is the one entry in this file whose path does not begin with /center, even though
        // its class sits in the same package as the others.
        RouteMapKt.addRouteItem(new RouteItem("/login/LoginActivity", "com.welmenia.media.center.ui.activity.LoginActivity", "", "登陆界面"));
        RouteMapKt.addRouteItem(new RouteItem("/center/invitationCode", "com.welmenia.media.center.ui.activity.InvitationCodeActivity", "", "邀请码"));
        RouteMapKt.addRouteItem(new RouteItem("/center/history", "com.welmenia.media.center.ui.activity.HistoryActivity", "", "历史记录"));
        RouteMapKt.addRouteItem(new RouteItem("/center/helpDetails", "com.welmenia.media.center.ui.activity.HelpDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/center/help", "com.welmenia.media.center.ui.activity.HelpCenterActivity", "", "帮助中心"));
        RouteMapKt.addRouteItem(new RouteItem("/center/FragmentContainer", "com.welmenia.media.center.ui.activity.FragmentContainerActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/center/collect", "com.welmenia.media.center.ui.activity.CollectActivity", "", "我的收藏"));
        RouteMapKt.addRouteItem(new RouteItem("/center/change_phone", "com.welmenia.media.center.ui.activity.ChangePhoneActivity", "", "更换手机号"));
        RouteMapKt.addRouteItem(new RouteItem("/center/cancel", "com.welmenia.media.center.ui.activity.CancelAccountActivity", "", "注销用户"));
        RouteMapKt.addRouteItem(new RouteItem("/center/change_bottom_menu", "com.welmenia.media.center.ui.activity.BottomMenuChangeActivity", "", "模版管理"));
        // The description is a single string literal that contains a comma, so it still counts as
        // one constructor argument.
        RouteMapKt.addRouteItem(new RouteItem("/center/block", "com.welmenia.media.center.ui.activity.BlockBlackActivity", "", "拉黑用户,屏蔽用户"));
        RouteMapKt.addRouteItem(new RouteItem("/center/appointment", "com.welmenia.media.center.ui.activity.AppointmentActivity", "", ""));
        // This is the last of the twenty-three entries. Adding a route means adding a line here
        // and, to keep both tables matching, a new object in ROUTERMAP.
        RouteMapKt.addRouteItem(new RouteItem("/center/account", "com.welmenia.media.center.ui.activity.AccountActivity", "", ""));
    }

}
