/*
 * Registers seven screen routes, each a path paired with an activity or fragment class name: three
 * under /music, two news topic routes and two under /style. The static addRoute builds one
 * RouteItem per route and hands it to RouteMapKt.addRouteItem. ROUTERMAP holds the same seven
 * paths and class names, in the same order, as a JSON array.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Holds the routes of the music and style modules and the news topic routes that no other table registers.
 */
public class RouterMap__TheRouter__2079481639 implements IRouterMapAPT {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    /**
     * Joins the version into a fixed sentence; because it is built only from constants, TAG is
     * itself a compile-time constant.
     */
    public final static String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * Each JSON entry pairs a path with a fully qualified class name and leaves action,
     * description and params empty. A route changed here and not in addRoute, or the reverse,
     * leaves the two lists out of step.
     */
    public final static String ROUTERMAP = "[{\"path\":\"/music/album\",\"className\":\"com.welmenia.media.music.ui.activity.AlbumActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/music/play/main\",\"className\":\"com.welmenia.media.music.ui.activity.MusicPlayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/music/radio_station\",\"className\":\"com.welmenia.media.music.ui.activity.RadioStationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/topic_new\",\"className\":\"com.welmenia.media.news.ui.activity.TopicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/news/topic_tab\",\"className\":\"com.welmenia.media.news.ui.fragment.topic.TopicTabFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/style/commentdetail\",\"className\":\"com.welmenia.media.style.ui.activity.CommentDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/style/undefined\",\"className\":\"com.welmenia.media.style.ui.fragment.UndefinedFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Holds no state: each call passes all seven routes again, each with its class name and two
     * empty strings.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/music/album", "com.welmenia.media.music.ui.activity.AlbumActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/music/play/main", "com.welmenia.media.music.ui.activity.MusicPlayActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/music/radio_station", "com.welmenia.media.music.ui.activity.RadioStationActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/news/topic_new", "com.welmenia.media.news.ui.activity.TopicActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/news/topic_tab", "com.welmenia.media.news.ui.fragment.topic.TopicTabFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/style/commentdetail", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/style/undefined", "com.welmenia.media.style.ui.fragment.UndefinedFragment", "", ""));
    }

}
