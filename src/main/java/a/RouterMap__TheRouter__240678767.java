/*
 * Registers fourteen routes under /platform with the router library, one RouteItem per addRoute
 * line, in the same order as the JSON array in ROUTERMAP. The first four entries name fragment
 * classes and the remaining ten name activity classes. addRoute uses its own literals instead of
 * parsing ROUTERMAP, so the two lists have to be edited together.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__240678767 implements IRouterMapAPT {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    /**
     * TAG is a constant expression built from the version literal, so classes that read it compile
     * its text into themselves.
     */
    public final static String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * Fourteen JSON objects with the same five keys as the other route maps; in each one, action
     * is empty and params is an empty object.
     */
    public final static String ROUTERMAP = "[{\"path\":\"/platform/main\",\"className\":\"com.sctv.media.platform.ui.fragment.main.PlatFormHolderFragment\",\"action\":\"\",\"description\":\"适用于底部导航栏的诉求爆料\",\"params\":{}},{\"path\":\"/platform/social\",\"className\":\"com.sctv.media.platform.ui.fragment.SocialFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/report\",\"className\":\"com.sctv.media.platform.ui.fragment.ReportFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/apply\",\"className\":\"com.sctv.media.platform.ui.fragment.ApplyFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/social/detail\",\"className\":\"com.sctv.media.platform.ui.activity.SocialDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/social/commit\",\"className\":\"com.sctv.media.platform.ui.activity.SocialCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/report/detail\",\"className\":\"com.sctv.media.platform.ui.activity.ReportDetailActivity\",\"action\":\"\",\"description\":\"爆料详情\",\"params\":{}},{\"path\":\"/platform/report/commit\",\"className\":\"com.sctv.media.platform.ui.activity.ReportCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/search\",\"className\":\"com.sctv.media.platform.ui.activity.PlatformSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/myApplyReport\",\"className\":\"com.sctv.media.platform.ui.activity.MyApplyReportActivity\",\"action\":\"\",\"description\":\"我的诉求爆料\",\"params\":{}},{\"path\":\"/platform/Label\",\"className\":\"com.sctv.media.platform.ui.activity.LabelTopicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/centerReport\",\"className\":\"com.sctv.media.platform.ui.activity.CenterReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/platform/apply/detail\",\"className\":\"com.sctv.media.platform.ui.activity.ApplyDetailActivity\",\"action\":\"\",\"description\":\"诉求详情\",\"params\":{}},{\"path\":\"/platform/apply/commit\",\"className\":\"com.sctv.media.platform.ui.activity.ApplyCommitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Each line creates its RouteItem when the call runs. Calling addRoute a second time hands the
     * library another set of items with the same values, and how that is handled lies in
     * addRouteItem.
     */
    public static void addRoute() {
        // The description is the fourth constructor argument. This entry and three others carry
        // text, while the other ten pass an empty string.
        RouteMapKt.addRouteItem(new RouteItem("/platform/main", "com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment", "", "适用于底部导航栏的诉求爆料"));
        RouteMapKt.addRouteItem(new RouteItem("/platform/social", "com.welmenia.media.platform.ui.fragment.SocialFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/report", "com.welmenia.media.platform.ui.fragment.ReportFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/apply", "com.welmenia.media.platform.ui.fragment.ApplyFragment", "", ""));
        // Nested paths such as /platform/social/detail are string keys separate from
        // /platform/social, and each one has its own line and its own class.
        RouteMapKt.addRouteItem(new RouteItem("/platform/social/detail", "com.welmenia.media.platform.ui.activity.SocialDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/social/commit", "com.welmenia.media.platform.ui.activity.SocialCommitActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/report/detail", "com.welmenia.media.platform.ui.activity.ReportDetailActivity", "", "爆料详情"));
        RouteMapKt.addRouteItem(new RouteItem("/platform/report/commit", "com.welmenia.media.platform.ui.activity.ReportCommitActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/search", "com.welmenia.media.platform.ui.activity.PlatformSearchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/myApplyReport", "com.welmenia.media.platform.ui.activity.MyApplyReportActivity", "", "我的诉求爆料"));
        // The path keeps its capital L exactly as written, and the JSON copy uses the same
        // spelling.
        RouteMapKt.addRouteItem(new RouteItem("/platform/Label", "com.welmenia.media.platform.ui.activity.LabelTopicActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/centerReport", "com.welmenia.media.platform.ui.activity.CenterReportActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/platform/apply/detail", "com.welmenia.media.platform.ui.activity.ApplyDetailActivity", "", "诉求详情"));
        // This is the final entry; a new /platform route needs a line here and a matching object
        // in ROUTERMAP.
        RouteMapKt.addRouteItem(new RouteItem("/platform/apply/commit", "com.welmenia.media.platform.ui.activity.ApplyCommitActivity", "", ""));
    }

}
