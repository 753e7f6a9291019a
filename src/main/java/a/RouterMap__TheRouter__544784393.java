/*
 * Registers five webview routes, two fragments and three activities, by handing each path and
 * class name to RouteMapKt.addRouteItem from the static addRoute. ROUTERMAP repeats the same five
 * paths and class names as a JSON array, in the same order, with empty action, description and
 * params.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Holds the routes of the webview module: the web container, the web column, the agreement page and the document preview.
 */
public class RouterMap__TheRouter__544784393 implements IRouterMapAPT {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    public final static String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * Same five entries as addRoute, in the same order; a route edited in one list must also be
     * edited in the other for the two to agree.
     */
    public final static String ROUTERMAP = "[{\"path\":\"/webview/column\",\"className\":\"com.welmenia.media.webview.ui.fragment.H5ColumnFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/container\",\"className\":\"com.welmenia.media.webview.ui.activity.ContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/docFragment\",\"className\":\"com.welmenia.media.webview.ui.fragment.DocFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/docpreview\",\"className\":\"com.welmenia.media.webview.ui.activity.DocPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/webview/privacy\",\"className\":\"com.welmenia.media.webview.ui.activity.PrivacyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Holds no state: each call passes all five routes again, each with its class name and two
     * empty strings.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/webview/column", "com.welmenia.media.webview.ui.fragment.H5ColumnFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/webview/container", "com.welmenia.media.webview.ui.activity.ContainerActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/webview/docFragment", "com.welmenia.media.webview.ui.fragment.DocFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/webview/docpreview", "com.welmenia.media.webview.ui.activity.DocPreviewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/webview/privacy", "com.welmenia.media.webview.ui.activity.PrivacyActivity", "", ""));
    }

}
