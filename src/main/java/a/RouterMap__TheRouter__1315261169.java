/*
 * Registers the routes under the /news/ prefix with TheRouter, the same way as the /mall/ map.
 * addRoute builds one RouteItem per route from literal path, class name, action and description
 * strings and hands each to RouteMapKt.addRouteItem. ROUTERMAP keeps a separate JSON table of
 * routes that nothing in this class reads, and TAG and THEROUTER_APT_VERSION carry version text.
 * With twenty-two routes, this is the largest of the route maps.
 */
package a;

import com.therouter.router.IRouterMapAPT;

public class RouterMap__TheRouter__1315261169 implements IRouterMapAPT {
    /**
     * Compile-time constants: their values are copied into any class that reads them, so a change
     * here reaches those classes only when they are rebuilt.
     */
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * JSON array of twenty-two objects in the same path order as the calls in addRoute, each with
     * path, className, action, description and an empty params object. Nothing in this class
     * parses it, so a change here does not alter what addRoute registers.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/news/switchTenant\",\"className\":\"com.sctv.media.news.ui.main.SwitchTenantActivity\",\"action\":\"\",\"description\":\"切换租户地图页面\",\"params\":{}},{\"path\":\"/news/main\",\"className\":\"com.sctv.media.news.ui.main.MainFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/columnEject\",\"className\":\"com.sctv.media.news.ui.main.EjectMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/navigation\",\"className\":\"com.sctv.media.news.ui.main.ColumnFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/channel\",\"className\":\"com.sctv.media.news.ui.fragment.channel.ChannelFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/mainList\",\"className\":\"com.sctv.media.news.ui.fragment.NewsListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/fansgroup\",\"className\":\"com.sctv.media.news.ui.fragment.MediaMyFocusFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/course\",\"className\":\"com.sctv.media.news.ui.fragment.CourseVideoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/youZan\",\"className\":\"com.sctv.media.news.ui.activity.YouZanActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/topic\",\"className\":\"com.sctv.media.news.ui.activity.TopicActivity\",\"action\":\"\",\"description\":\"专题\",\"params\":{}},{\"path\":\"/news/search\",\"className\":\"com.sctv.media.news.ui.activity.SearchActivity\",\"action\":\"\",\"description\":\"搜索\",\"params\":{}},{\"path\":\"/news/officialMore\",\"className\":\"com.sctv.media.news.ui.activity.OfficialMoreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/detailH5\",\"className\":\"com.sctv.media.news.ui.activity.NewsDetailH5Activity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/detail\",\"className\":\"com.sctv.media.news.ui.activity.NewsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/more\",\"className\":\"com.sctv.media.news.ui.activity.MoreListActivity\",\"action\":\"\",\"description\":\"有限组件更多页面\",\"params\":{}},{\"path\":\"/news/mediaPersonal\",\"className\":\"com.sctv.media.news.ui.activity.MediaPersonalMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/media\",\"className\":\"com.sctv.media.news.ui.activity.MediaActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/live_detail\",\"className\":\"com.sctv.media.news.ui.activity.LivingDetailActivity\",\"action\":\"\",\"description\":\"直播详情页\",\"params\":{}},{\"path\":\"/news/jingangMore\",\"className\":\"com.sctv.media.news.ui.activity.KingKongMoreActivity\",\"action\":\"\",\"description\":\"金刚位更多\",\"params\":{}},{\"path\":\"/news/headline\",\"className\":\"com.sctv.media.news.ui.activity.HeadLineDetailActivity\",\"action\":\"\",\"description\":\"微头条详情界面\",\"params\":{}},{\"path\":\"/news/graphic_live_detail\",\"className\":\"com.sctv.media.news.ui.activity.GraphicLivingDetailActivity\",\"action\":\"\",\"description\":\"图文直播详情\",\"params\":{}},{\"path\":\"/news/atlas\",\"className\":\"com.sctv.media.news.ui.activity.AtlasActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Every call passes its arguments in the order path, class name, action, description, and
     * every action is "". Paths are keys and class names are free text; nothing checks that they
     * agree. For example, /news/navigation maps to a string ending in ColumnFragment, and
     * /news/jingangMore maps to one ending in KingKongMoreActivity.
     */
    public static void addRoute() {
        // The class-name string here sits in a different package segment from the rest of this
        // table, so a package rename has to be checked line by line rather than assumed uniform.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/switchTenant", "com.welmenia.media.main.ui.activitys.SwitchTenantActivity", "", "切换租户地图页面"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/main", "com.welmenia.media.news.ui.main.MainFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/columnEject", "com.welmenia.media.news.ui.main.EjectMainActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/navigation", "com.welmenia.media.news.ui.main.ColumnFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/channel", "com.welmenia.media.news.ui.fragment.channel.ChannelFragment", "", ""));
        // /news/mainList and /news/main are distinct keys even though one is a prefix of the
        // other; each is registered as its own exact string.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/mainList", "com.welmenia.media.news.ui.fragment.NewsListFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/fansgroup", "com.welmenia.media.news.ui.fragment.MediaMyFocusFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/course", "com.welmenia.media.news.ui.fragment.CourseVideoFragment", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/youZan", "com.welmenia.media.news.ui.activity.YouZanActivity", "", ""));
        // /news/topic and /news/search are the first routes in this method with a non-empty
        // description; the entries above pass "" as the fourth argument.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/topic", "com.welmenia.media.news.ui.activity.TopicActivity", "", "专题"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/search", "com.welmenia.media.news.ui.activity.SearchActivity", "", "搜索"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/officialMore", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "", ""));
        // /news/detailH5 and /news/detail below are two separate paths sharing a prefix, each with
        // its own target class string.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/detailH5", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/detail", "com.welmenia.media.news.ui.activity.NewsDetailActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/more", "com.welmenia.media.news.ui.activity.MoreListActivity", "", "有限组件更多页面"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/mediaPersonal", "com.welmenia.media.news.ui.activity.MediaPersonalMainActivity", "", ""));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/media", "com.welmenia.media.news.ui.activity.MediaActivity", "", ""));
        // Paths in this table mix naming styles, such as live_detail with an underscore next to
        // mediaPersonal in camel case; lookups use these exact strings, so a caller must spell the
        // path the same way.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/live_detail", "com.welmenia.media.news.ui.activity.LivingDetailActivity", "", "直播详情页"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/jingangMore", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "", "金刚位更多"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/headline", "com.welmenia.media.news.ui.activity.HeadLineDetailActivity", "", "微头条详情界面"));
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/graphic_live_detail", "com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity", "", "图文直播详情"));
        // Last of the twenty-two registrations; a new /news/ route needs a call added here,
        // because adding it only to ROUTERMAP does not register it.
        com.therouter.router.RouteMapKt.addRouteItem(new com.therouter.router.RouteItem("/news/atlas", "com.welmenia.media.news.ui.activity.AtlasActivity", "", ""));
    }
}
