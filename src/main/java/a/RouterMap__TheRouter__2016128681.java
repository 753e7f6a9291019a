/*
 * Registers a single route, /app/main, when addRoute is called. ROUTERMAP holds a one-element JSON
 * copy of it that addRoute does not read, and TAG is built from constants in the same way as in
 * the other route maps.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__2016128681 implements IRouterMapAPT {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    public final static String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    public final static String ROUTERMAP = "[{\"path\":\"/app/main\",\"className\":\"com.sctv.media.main.ui.activitys.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/app/main", "com.welmenia.media.main.ui.activitys.MainActivity", "", ""));
    }

}
