/*
 * Registers the in-app navigation routes under the /mall/ prefix with TheRouter. Each call in
 * addRoute pairs a path with a target class name, an action and a description, wraps them in a
 * RouteItem and passes it to RouteMapKt.addRouteItem. The class also holds a JSON table of routes
 * in ROUTERMAP and two version strings. No code here parses ROUTERMAP; addRoute works only from
 * its own literals, so editing one leaves the other as it is.
 */
package a;

import com.therouter.router.IRouterMapAPT;

public class RouterMap__TheRouter__1214056818 implements IRouterMapAPT {
    /**
     * Both are static final String literals, so the Java compiler inlines their values into any
     * class that reads them; changing a value takes effect there only after that class is
     * recompiled.
     */
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * JSON array with one object per route, each holding path, className, action, description and
     * an empty params object. It has eleven entries, every action is empty, and no method in this
     * class reads the string.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/mall/signIn\",\"className\":\"com.sctv.media.mall.ui.activity.SignInActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/payResult\",\"className\":\"com.sctv.media.mall.ui.activity.PayResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/pay\",\"className\":\"com.sctv.media.mall.ui.activity.PayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/orderList\",\"className\":\"com.sctv.media.mall.ui.activity.OrderListActivity\",\"action\":\"\",\"description\":\"兑换记录\",\"params\":{}},{\"path\":\"/mall/orderDetail\",\"className\":\"com.sctv.media.mall.ui.activity.MallOrderDetailActivity\",\"action\":\"\",\"description\":\"积分商城订单详情\",\"params\":{}},{\"path\":\"/mall/main\",\"className\":\"com.sctv.media.mall.ui.activity.MallMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/integralRecord\",\"className\":\"com.sctv.media.mall.ui.activity.IntegralRecordActivity\",\"action\":\"\",\"description\":\"积分记录\",\"params\":{}},{\"path\":\"/mall/goodsDetail\",\"className\":\"com.sctv.media.mall.ui.activity.GoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/earnIntegral\",\"className\":\"com.sctv.media.mall.ui.activity.EarnIntegralActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/addressManage\",\"className\":\"com.sctv.media.mall.ui.activity.AddressManageActivity\",\"action\":\"\",\"description\":\"积分商城地址列表\",\"params\":{}},{\"path\":\"/mall/address\",\"className\":\"com.sctv.media.mall.ui.activity.AddressActivity\",\"action\":\"\",\"description\":\"积分商城地址管理\",\"params\":{}}]";

    /**
     * Static, so callers need no instance. The eleven calls run top to bottom, in the same path
     * order as ROUTERMAP. The target is passed as a string, not a class literal, so this file
     * compiles without the target classes being present.
     */
    public static void addRoute() {
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/signIn", "com.welmenia.media.mall.ui.activity.SignInActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/payResult", "com.welmenia.media.mall.ui.activity.PayResultActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/pay", "com.welmenia.media.mall.ui.activity.PayActivity", "", ""));
        // First entry with a non-empty fourth argument: /mall/orderList gets "" as its action and
        // a text label as its description, while /mall/pay above passes "" for both.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/orderList", "com.welmenia.media.mall.ui.activity.OrderListActivity", "", "兑换记录"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/orderDetail", "com.welmenia.media.mall.ui.activity.MallOrderDetailActivity", "", "积分商城订单详情"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/main", "com.welmenia.media.mall.ui.activity.MallMainActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/integralRecord", "com.welmenia.media.mall.ui.activity.IntegralRecordActivity", "", "积分记录"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/goodsDetail", "com.welmenia.media.mall.ui.activity.GoodsDetailActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/earnIntegral", "com.welmenia.media.mall.ui.activity.EarnIntegralActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/addressManage", "com.welmenia.media.mall.ui.activity.AddressManageActivity", "", "积分商城地址列表"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/mall/address", "com.welmenia.media.mall.ui.activity.AddressActivity", "", "积分商城地址管理"));
    }
}
