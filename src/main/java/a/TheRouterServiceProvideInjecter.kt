/*
 * Runs the generated field injector that matches an object's runtime class, and loads the
 * generated route tables. autowiredInject compares the object's fully qualified class name against
 * each known injector name and calls every injector whose name contains it, casting the object to
 * the target type first. Any Throwable from that cast or from the injector is discarded.
 * initDefaultRouteMap calls addRoute on each RouterMap holder in the written order, each call
 * guarded on its own so that one failure does not skip the rest. Nothing here keeps state between
 * calls, and addFlowTask and trojan have empty bodies.
 */
@file:JvmName("TheRouterServiceProvideInjecter")

package a

import com.therouter.flow.Digraph

// Injects @Autowired fields through the generated injector whose name contains the object's class name.
fun autowiredInject(obj: Any) {
    // The injector's name is the receiver of contains and the runtime class name is the argument,
    // so the test passes when the class name is the injector name minus its
    // "__TheRouter__Autowired" suffix, or any shorter piece of it. For a FragmentContainerActivity
    // instance the name is a prefix of this string, so the block runs. For a subclass of it,
    // javaClass.name is the subclass's own name, which does not occur here, so this check does not
    // call the parent's injector.
    if ("com.welmenia.media.center.ui.activity.FragmentContainerActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            // The explicit cast is needed because the injector takes the concrete type while obj
            // is Any. If a class whose name merely occurs inside this string reaches here, the
            // cast throws ClassCastException. The empty catch absorbs that, along with anything
            // the injector itself throws.
            com.welmenia.media.center.ui.activity.FragmentContainerActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.center.ui.activity.FragmentContainerActivity)
        } catch (_: Throwable) {
        }
    }
    // There is no else or return between checks, so every later check is still evaluated for the
    // same object after a match. The cost of a call grows with the number of listed injectors, not
    // with which one matches.
    if ("com.welmenia.media.center.ui.activity.InvitationCodeActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.center.ui.activity.InvitationCodeActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.center.ui.activity.InvitationCodeActivity)
        } catch (_: Throwable) {
        }
    }
    // This MainActivity lives in the main module's activitys package. Because the names are fully
    // qualified, it stays apart from EjectMainActivity further down:
    // "…news.ui.main.EjectMainActivity" never occurs inside this string, and this class name never
    // occurs inside that one.
    if ("com.welmenia.media.main.ui.activitys.MainActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.main.ui.activitys.MainActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.main.ui.activitys.MainActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.mall.ui.activity.AddressActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.AddressActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.AddressActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.mall.ui.activity.GoodsDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.GoodsDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.GoodsDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.mall.ui.activity.IntegralRecordActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.IntegralRecordActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.IntegralRecordActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.mall.ui.activity.MallOrderDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.MallOrderDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.MallOrderDetailActivity)
        } catch (_: Throwable) {
        }
    }
    // Worked case: for a PayActivity object, the name "…mall.ui.activity.PayActivity" appears at
    // the start of this string, so contains returns true. The next check's string continues
    // "…activity.PayResultActivity__…", where "PayActivity" never occurs right after "activity.",
    // so PayResultActivity's injector is skipped for that object.
    if ("com.welmenia.media.mall.ui.activity.PayActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.PayActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.PayActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.mall.ui.activity.PayResultActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.mall.ui.activity.PayResultActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.mall.ui.activity.PayResultActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.music.ui.activity.AlbumActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.music.ui.activity.AlbumActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.music.ui.activity.AlbumActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.music.ui.activity.MusicPlayActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.music.ui.activity.MusicPlayActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.music.ui.activity.MusicPlayActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.music.ui.activity.RadioStationActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.music.ui.activity.RadioStationActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.music.ui.activity.RadioStationActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.AtlasActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.AtlasActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.AtlasActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.HeadLineDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.HeadLineDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.HeadLineDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.KingKongMoreActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.KingKongMoreActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.KingKongMoreActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.LeaderProfileActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.LeaderProfileActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.LeaderProfileActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.LivingDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.LivingDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.LivingDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.MediaActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.MediaActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.MediaActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.MediaPersonalMainActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.MediaPersonalMainActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.MediaPersonalMainActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.MoreListActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.MoreListActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.MoreListActivity)
        } catch (_: Throwable) {
        }
    }
    // NewsDetailActivity and NewsDetailH5Activity below share a stem but diverge before
    // "Activity". Neither name is contained in the other's injector string, so each object reaches
    // only its own injector.
    if ("com.welmenia.media.news.ui.activity.NewsDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.NewsDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.NewsDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.NewsDetailH5Activity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.NewsDetailH5Activity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.NewsDetailH5Activity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.OfficialMoreActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.OfficialMoreActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.OfficialMoreActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.SearchActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.SearchActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.SearchActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.TopicActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.TopicActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.TopicActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.activity.YouZanActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.activity.YouZanActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.activity.YouZanActivity)
        } catch (_: Throwable) {
        }
    }
    // Fragments take the same path as activities. The test looks only at the class name string, so
    // any class with a generated injector listed here is handled alike, and only the cast target
    // changes.
    if ("com.welmenia.media.news.ui.fragment.CourseVideoFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.fragment.CourseVideoFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.fragment.CourseVideoFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.fragment.MediaMyFocusFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.fragment.MediaMyFocusFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.fragment.MediaMyFocusFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.fragment.NewsListFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.fragment.NewsListFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.fragment.NewsListFragment)
        } catch (_: Throwable) {
        }
    }
    // ChannelFragment sits one package deeper, in fragment.channel. The match still works because
    // javaClass.name returns the full dotted package path, spelled the same way as in this string.
    if ("com.welmenia.media.news.ui.fragment.channel.ChannelFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.fragment.channel.ChannelFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.fragment.channel.ChannelFragment)
        } catch (_: Throwable) {
        }
    }
    // ColumnFragment here and H5ColumnFragment under webview.ui.fragment are in different
    // packages. A ColumnFragment name cannot match the H5ColumnFragment string, and the reverse
    // also fails.
    if ("com.welmenia.media.news.ui.main.ColumnFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.main.ColumnFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.main.ColumnFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.main.EjectMainActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.main.EjectMainActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.main.EjectMainActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.news.ui.main.MainFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.news.ui.main.MainFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.news.ui.main.MainFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.activity.ApplyDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.activity.ApplyDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.activity.ApplyDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.activity.LabelTopicActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.activity.LabelTopicActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.activity.LabelTopicActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.activity.PlatformSearchActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.activity.PlatformSearchActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.activity.PlatformSearchActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.activity.ReportDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.activity.ReportDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.activity.ReportDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.activity.SocialDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.activity.SocialDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.activity.SocialDetailActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.fragment.ApplyFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.fragment.ApplyFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.fragment.ApplyFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.fragment.ReportFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.fragment.ReportFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.fragment.ReportFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.fragment.SocialFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.fragment.SocialFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.fragment.SocialFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.service.ui.fragment.ServiceFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.service.ui.fragment.ServiceFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.service.ui.fragment.ServiceFragment)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.style.ui.activity.CommentDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.style.ui.activity.CommentDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.style.ui.activity.CommentDetailActivity)
        } catch (_: Throwable) {
        }
    }
    // TikTokActivity and VideoDetailTikTokActivity share the package video.ui.activity. Even so,
    // "activity.TikTokActivity" never occurs in "activity.VideoDetailTikTokActivity__…", so the
    // shorter name does not trigger the longer one's injector.
    if ("com.welmenia.media.video.ui.activity.TikTokActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.video.ui.activity.TikTokActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.video.ui.activity.TikTokActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.video.ui.activity.VideoAdActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.video.ui.activity.VideoAdActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.video.ui.activity.VideoAdActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.video.ui.activity.VideoDetailActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.video.ui.activity.VideoDetailActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.video.ui.activity.VideoDetailActivity)
        } catch (_: Throwable) {
        }
    }
    // In the same way, VideoDetailActivity from the check above is not a substring of this string,
    // because "Detail" is followed by "TikTok" here rather than by "Activity".
    if ("com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity)
        } catch (_: Throwable) {
        }
    }
    // Nested or anonymous classes report names with a '$' part, such as "…ContainerActivity$1". A
    // name like that is not contained in this string, so those objects pass through with no
    // injection.
    if ("com.welmenia.media.webview.ui.activity.ContainerActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.webview.ui.activity.ContainerActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.webview.ui.activity.ContainerActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.webview.ui.activity.DocPreviewActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.webview.ui.activity.DocPreviewActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.webview.ui.activity.DocPreviewActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.webview.ui.activity.PrivacyActivity__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.webview.ui.activity.PrivacyActivity__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.webview.ui.activity.PrivacyActivity)
        } catch (_: Throwable) {
        }
    }
    if ("com.welmenia.media.webview.ui.fragment.DocFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.webview.ui.fragment.DocFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.webview.ui.fragment.DocFragment)
        } catch (_: Throwable) {
        }
    }
    // This is the last check. Afterwards the function returns Unit whether zero, one or several
    // injectors ran, and the caller gets no signal of which ones ran or whether any of them threw.
    if ("com.welmenia.media.webview.ui.fragment.H5ColumnFragment__TheRouter__Autowired".contains(obj.javaClass.name)) {
        try {
            com.welmenia.media.webview.ui.fragment.H5ColumnFragment__TheRouter__Autowired.autowiredInject(obj as com.welmenia.media.webview.ui.fragment.H5ColumnFragment)
        } catch (_: Throwable) {
        }
    }
}

/**
 * Takes the application context and the flow-task graph, but the body adds no tasks, so this call
 * leaves the Digraph with the same contents it came in with.
 */
fun addFlowTask(context: android.content.Context, digraph: Digraph) {
}

/**
 * Returns at once: it takes no arguments and changes no state.
 */
fun trojan() {
}

/**
 * Loads each generated route table by calling addRoute on its holder class. The calls run in the
 * order written here, one after another, on the caller's thread.
 */
fun initDefaultRouteMap() {
    // Each call has its own try, so a Throwable from one table is printed and the remaining tables
    // still register. With one shared try, loading would stop at the first failure.
    try {
        RouterMap__TheRouter__1214056818.addRoute()
    } catch (e: Throwable) {
        // printStackTrace only writes the trace to standard error. The exception is not rethrown,
        // so a caller cannot tell that this table failed to load.
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__1315261169.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__1387779335.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__1748541709.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__2016128681.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__2079481639.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    // Errors such as NoClassDefFoundError extend Throwable but not Exception. Catching Throwable
    // keeps those from escaping as well, and loading moves on to the next table.
    try {
        RouterMap__TheRouter__240678767.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        RouterMap__TheRouter__428338611.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    try {
        // This is the last table. After it, every table whose addRoute completed has been loaded,
        // and the function returns normally even if every call threw.
        RouterMap__TheRouter__544784393.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
