/*
 * Registers the five routes under the /video/ prefix with TheRouter. addRoute builds each
 * RouteItem from literal path, class name, action and description strings and passes it to
 * RouteMapKt.addRouteItem. ROUTERMAP holds a separate JSON table that no method here reads.
 */
package a;

import com.therouter.router.IRouterMapAPT;

public class RouterMap__TheRouter__1387779335 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Five JSON objects listed in the same path order as the calls below. Only /video/ad has a
     * non-empty description, and every params object is empty.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/video/tiktokFragment\",\"className\":\"com.sctv.media.video.ui.fragment.TikTokFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/tiktokDetail\",\"className\":\"com.sctv.media.video.ui.activity.VideoDetailTikTokActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/detail\",\"className\":\"com.sctv.media.video.ui.activity.VideoDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/video/ad\",\"className\":\"com.sctv.media.video.ui.activity.VideoAdActivity\",\"action\":\"\",\"description\":\"短视频广告页面\",\"params\":{}},{\"path\":\"/video/tiktokActivity\",\"className\":\"com.sctv.media.video.ui.activity.TikTokActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Static and free of state, this method runs its five registrations in order. Only the path,
     * class name and description vary; the action is "" on every line.
     */
    public static void addRoute() {
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/video/tiktokFragment", "com.welmenia.media.video.ui.fragment.TikTokFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/video/tiktokDetail", "com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/video/detail", "com.welmenia.media.video.ui.activity.VideoDetailActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/video/ad", "com.welmenia.media.video.ui.activity.VideoAdActivity", "", "短视频广告页面"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/video/tiktokActivity", "com.welmenia.media.video.ui.activity.TikTokActivity", "", ""));
    }
}
