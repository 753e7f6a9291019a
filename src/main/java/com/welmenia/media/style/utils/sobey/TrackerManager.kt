/*
 * Collects usage statistics and forwards them to two SDKs: AutoTracker receives the app id, click
 * tracking and the signed-in user, while Statistics2MainInit receives app start and stop, login,
 * content actions, page visits and periodic live/TV subscriptions. Every SDK call shown here sits
 * behind an isTrackerPrepared check, so nothing is sent until all four of its conditions hold.
 * initTracker installs activity and fragment lifecycle callbacks that time whitelisted pages in
 * milliseconds, report whole seconds and push page records onto mTrackerPageStack. When the app
 * goes to the background, the top of that stack is reported as a page exit. release disposes the
 * per-channel timers, unregisters that listener and empties the stack.
 */
package com.welmenia.media.style.utils.sobey

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.example.sdk2.statisticssdk.Statistics2MainInit
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.utils.sobey.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.sobey.annotations.PageTypeWhitelist
import com.welmenia.media.utils.AnnotationUtils
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.sobey.tmkit.dev.track2.AutoTracker
import com.sobey.tmkit.dev.track2.model.UserInfo
import com.therouter.router.matchRouteMap
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.EmptyStackException
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Only getInstance can create the instance, so the timer maps, foreground clock and page stack are
 * shared by every caller in the process.
 */
class TrackerManager private constructor() {

    companion object {
        /**
         * 使用带 DCL 的单例模式
         * */
        @Volatile
        private var INSTANCE: TrackerManager? = null

        @JvmStatic
        fun getInstance(): TrackerManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = TrackerManager()
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * 获取统计资源类型
         * */
        private fun getTrackerSourceTypeV2(contentType: Int?): String {
            // A null or unlisted content type falls back to TYPE_NEWS. News and atlas share
            // TYPE_NEWS, and social content is reported as TYPE_REPORT, the same as report
            // content. TYPE_MALL is never returned.
            return when (contentType) {
                ContentType.CONTEXT_TYPE_NEWS, ContentType.CONTEXT_TYPE_ATLAS -> SourceType.TYPE_NEWS
                ContentType.CONTEXT_TYPE_VIDEO -> SourceType.TYPE_VIDEO
                ContentType.CONTEXT_TYPE_TOPIC -> SourceType.TYPE_TOPIC
                ContentType.CONTEXT_TYPE_LIVE -> SourceType.TYPE_LIVING
                ContentType.CONTEXT_TYPE_TV -> SourceType.TYPE_TV
                ContentType.CONTEXT_TYPE_RADIO -> SourceType.TYPE_RADIO
                ContentType.CONTEXT_TYPE_APPLY -> SourceType.TYPE_APPLY
                ContentType.CONTEXT_TYPE_REPORT -> SourceType.TYPE_REPORT
                ContentType.CONTEXT_TYPE_HEADLINES -> SourceType.TYPE_HEADLINES
                ContentType.CONTEXT_TYPE_SOCIAL -> SourceType.TYPE_REPORT
                else -> SourceType.TYPE_NEWS
            }
        }

        /**
         * 获取分享平台类型
         * */
        private fun getTrackShareTypeV2(platformName: String?): Int {
            // Both the Wechat and WechatMoments platform names map to ShareType.WECHAT, so the two
            // cannot be told apart in the report. A null or unknown name gives UNKNOWN.
            return when (platformName) {
                QQ.NAME -> ShareType.QQ
                Wechat.NAME -> ShareType.WECHAT
                SinaWeibo.NAME -> ShareType.WEIBO
                WechatMoments.NAME -> ShareType.WECHAT
                else -> ShareType.UNKNOWN
            }
        }

        /**
         * 获取直播类型
         * */
        private fun getTrackerLiveTypeV2(contentType: Int): Int {
            // Only live, TV and radio content get a specific type; every other content type
            // becomes TYPE_COMMON. TYPE_SLOW is never returned here.
            return when (contentType) {
                ContentType.CONTEXT_TYPE_LIVE -> LiveType.TYPE_INTERACTION
                ContentType.CONTEXT_TYPE_TV -> LiveType.TYPE_TV
                ContentType.CONTEXT_TYPE_RADIO -> LiveType.TYPE_RADIO
                else -> LiveType.TYPE_COMMON
            }
        }
    }

    /**
     * Integer codes passed as the platform argument of shareLog, chosen by getTrackShareTypeV2.
     */
    object ShareType {
        const val WECHAT = 0
        const val WEIBO = 1
        const val QQ = 2
        const val UNKNOWN = 3
    }

    /**
     * Integer codes passed with each live or TV subscription, chosen by getTrackerLiveTypeV2.
     */
    object LiveType {
        const val TYPE_COMMON = 1
        const val TYPE_INTERACTION = 2
        const val TYPE_RADIO = 3
        const val TYPE_TV = 4
        const val TYPE_SLOW = 5
    }

    /**
     * String codes sent as the resource type of collect, comment, share, like and detail-visit
     * reports, chosen by getTrackerSourceTypeV2.
     */
    object SourceType {
        const val TYPE_VIDEO = "0"
        const val TYPE_TOPIC = "1"
        const val TYPE_LIVING = "2"
        const val TYPE_TV = "3"
        const val TYPE_NEWS = "4"
        const val TYPE_RADIO = "5"
        const val TYPE_REPORT = "6"
        const val TYPE_APPLY = "7"
        const val TYPE_MALL = "8"
        const val TYPE_HEADLINES = "9"
    }

    /**
     * Foreground start time in epoch seconds. trackerForeground sets it and the background
     * callback in registerAppLifeCycle resets it to 0.
     */
    private var mStartTime: Long = 0
    /**
     * Seconds spent in the foreground. The background callback computes it just before trackerStop
     * reads it.
     */
    private var mInForegroundDuration: Long = 0
    /**
     * Kept so release can unregister the same listener instance that
     * registerAppStatusChangedListener added.
     */
    private var mTrackerOnAppStatusChangedListener: TrackerOnAppStatusChangedListener? = null

    /**
     * <String, Disposable> 各个电台/电视台之间相互独立 timer 定时器
     * */
    private val mTvDisposables = mutableMapOf<String, Disposable>()
    /**
     * Live-stream timers keyed by sourceId, handled the same way as mTvDisposables. A null id is
     * stored under the empty key.
     */
    private val mLiveDisposables = mutableMapOf<String, Disposable>()
    /**
     * Pages recorded on pause, with the most recent at the top. The background listener reports
     * only the top entry and never pops it.
     */
    private val mTrackerPageStack = Stack<PageModel>()

    /**
     * As a data class, equality covers all four fields. Records for the same page with a different
     * timeLength are therefore separate entries in mTrackerPageStack.
     */
    private data class PageModel(
        val sourceId: String,
        val sourceName: String,
        val timeLength: Int,
        val isHomePage: Boolean
    )

    /**
     * Does nothing unless isTrackerPrepared holds. Each call registers two new activity lifecycle
     * callbacks and a new app-status listener, and only the listener is removed again by release.
     */
    fun initTracker(application: Application) {
        if (isTrackerPrepared()) {
            AutoTracker.init(application)
            AutoTracker.getInstance().setAppId(ManifestUtils.getTrackerAppId())
            AutoTracker.enableClickEvent(true)
            // 监听 Activity 生命周期打印详情页信息
            addDetailsActivityLifecycleCallbacks()
            // 监听 页面 Activity 生命周期打印页面信息
            addPageActivityLifecycleCallbacks()
            // 监听 APP 状态变化，用于退出应用后暂停页面统计时间
            registerAppStatusChangedListener()
        }
    }

    /**
     * Disposes every TV and live timer started earlier before clearing the maps.
     */
    fun release() {
        // Timers are disposed before the maps are cleared, so no periodic subscription keeps
        // running without a map entry to stop it. The activity lifecycle callbacks added by
        // initTracker stay registered.
        mTvDisposables.values.forEach { it.dispose() }
        mTvDisposables.clear()
        mLiveDisposables.values.forEach { it.dispose() }
        mLiveDisposables.clear()
        unregisterAppStatusChangedListener()
        mTrackerPageStack.clear()
    }

    /**
     * 初始化统计
     * */
    fun trackerInit(context: Context) {
        // Reads the tracker code, version name, network type and channel name, sets the network
        // type, and then initialises the statistics SDK with those values.
        if (isTrackerPrepared()) {
            // 统计app_code
            val appCode = ManifestUtils.getTrackerCode()
            val versionCode = AppUtils.getAppVersionName()
            val networkType = getNetworkType()
            val channelName = ManifestUtils.getChannelName()
            // 设置网络类型
            Statistics2MainInit.setNetType(networkType)
            // 统计SDK初始化 上下文   统计项目code 版本号
            Statistics2MainInit.SDKInit(context, appCode, versionCode, networkType, channelName)
        }
    }

    /**
     * 进入前台时重置计时并上报应用启动
     * */
    fun trackerForeground() {
        // The clock is kept in seconds, matching the Int arguments later passed to appStop.
        mStartTime = TimeUtils.getNowMills() / 1000
        mInForegroundDuration = 0
        trackerStart()
    }

    /**
     * 统计 app 启动、退出
     * */
    fun registerAppLifeCycle() {
        // Each call adds another listener. On background, the foreground duration is computed
        // first, then trackerStop reports it, and only after that is mStartTime cleared. Reversing
        // the order would report a start of 0 and a duration measured from the epoch.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onBackground(activity: Activity) {
                // Example: foreground at 1000 s and background at 1090 s gives a foreground
                // duration of 90.
                mInForegroundDuration = TimeUtils.getNowMills() / 1000 - mStartTime
                trackerStop()
                mStartTime = 0
            }
            override fun onForeground(activity: Activity) {
                trackerForeground()
            }
        })
    }

    /**
     * 统计应用启动
     * */
    private fun trackerStart() {
        if (isTrackerPrepared()) {
            // 扫描统计上报
            Statistics2MainInit.appStart(ManifestUtils.getChannelName())
        }
    }

    /**
     * 统计应用退出
     * APP退出调用
     * */
    private fun trackerStop() {
        if (isTrackerPrepared()) {
            // coerceAtMost caps the reported start at the current second, so a start time ahead of
            // the clock is sent as now. Both values are cut to Int seconds.
            val currentTime = TimeUtils.getNowMills() / 1000
            // 扫描统计上报  开始时间（不晚于当前时间） 前台时长
            Statistics2MainInit.appStop(
                mStartTime.coerceAtMost(currentTime).toInt(),
                mInForegroundDuration.toInt()
            )
        }
    }

    /**
     * 统计用户登录
     * 用户登录后调用
     */
    fun trackerLogin() {
        // The second argument of appLogin is 1 here and 2 in trackerLogout, which is the only
        // difference between the two reports. The AutoTracker user is then set from the saved
        // profile.
        if (isTrackerPrepared()) {
            // 扫描统计上报  用户账户 用户登录
            Statistics2MainInit.appLogin(UserSaved.getPhone(), 1)
            // user
            trackerUser()
        }
    }

    /**
     * 设置 TrackerSDK UserInfo
     * */
    private fun trackerUser() {
        if (isTrackerPrepared()) {
            UserSaved.getUserInfo()?.let {
                // No user is set when UserSaved.getUserInfo returns null. The nickname fills both
                // userName and realName, and the avatar is turned into an absolute path.
                AutoTracker.getInstance().setUser(UserInfo().apply {
                    userCode = it.userId
                    userName = it.nickName
                    realName = it.nickName
                    mobile = it.phone
                    headPic = PathUtils.absolutePath(it.avatar)
                    origin = "" //登录来源
                    // Only the exact string "男" gives 1; any other value, including null or an
                    // empty string, gives 2.
                    sex = if (it.sexDesc == "男") 1 else 2
                })
            }
        }
    }

    /**
     * 统计用户登出
     * 用户退出登录调用
     * */
    fun trackerLogout() {
        if (isTrackerPrepared()) {
            // 扫描统计上报
            Statistics2MainInit.appLogin(UserSaved.getPhone(), 2)
        }
    }

    /**
     * 统计内容收藏
     * 用户收藏调用
     * */
    @Suppress("DEPRECATION")
    fun trackerCollect(
        sourceId: String,
        sourceName: String,
        contentType: Int,
        isCollect: Boolean
    ) {
        if (isTrackerPrepared()) {
            val userName = UserSaved.getPhone()
            // Content types 32, 33 and 34 are dropped without a report. The same three values are
            // skipped by trackerComment, trackerShare and trackerLike.
            when (contentType) {
                // 不支持的类型，不做上报处理
                32,
                33,
                34 -> {}
                else -> Statistics2MainInit.newsInfoCollect(
                    userName, sourceId, sourceName, getTrackerSourceTypeV2(contentType), isCollect
                )
            }
        }
    }

    /**
     * 统计内容评论
     * 评论内容发表后调用
     * */
    @Suppress("DEPRECATION")
    fun trackerComment(
        sourceId: String,
        sourceName: String,
        content: String,
        contentType: Int
    ) {
        if (isTrackerPrepared()) {
            val userName = UserSaved.getPhone()
            when (contentType) {
                // 不支持的类型，不做上报处理
                32,
                33,
                34 -> {}
                else -> Statistics2MainInit.commentaryLog(
                    userName, sourceId, sourceName, content, getTrackerSourceTypeV2(contentType)
                )
            }
        }
    }

    /**
     * 统计内容分享
     * 用户点击分享、分享成功时调用
     * */
    @Suppress("DEPRECATION")
    fun trackerShare(
        sourceId: String?,
        sourceName: String?,
        platformName: String?,
        contentType: Int
    ) {
        if (isTrackerPrepared()) {
            val userName = UserSaved.getPhone()
            // Null ids and names are sent as empty strings, and the platform name is mapped
            // through getTrackShareTypeV2 before the report.
            when (contentType) {
                // 不支持的类型，不做上报处理
                32,
                33,
                34 -> {}
                else -> Statistics2MainInit.shareLog(
                    userName,
                    sourceId ?: "",
                    sourceName ?: "",
                    getTrackShareTypeV2(platformName),
                    getTrackerSourceTypeV2(contentType)
                )
            }
        }
    }

    /**
     * 统计内容点赞
     * 用户点赞点踩时调用
     * */
    @Suppress("DEPRECATION")
    fun trackerLike(
        sourceId: String,
        sourceName: String,
        isLike: Boolean,
        contentType: Int
    ) {
        if (isTrackerPrepared()) {
            val userName = UserSaved.getPhone()
            // A like is sent as clickType 1 and a dislike as 2.
            val clickType = if (isLike) 1 else 2
            when (contentType) {
                // 不支持的类型，不做上报处理
                32,
                33,
                34 -> {}
                else -> Statistics2MainInit.thumbsUpLog(
                    userName, sourceId, sourceName, clickType, getTrackerSourceTypeV2(contentType)
                )
            }
        }
    }

    /**
     * 统计内容举报
     * 用户举报调用
     * */
    fun trackerReport(sourceId: String, sourceContent: String, blTitle: String?) {
        if (isTrackerPrepared()) {
            Statistics2MainInit.reportLog(
                UserSaved.getPhone(),
                sourceId,
                sourceContent,
                blTitle
            )
        }
    }

    /**
     * 统计内容检索
     * 搜索后调用
     * */
    fun trackerSearch(searchKey: String?) {
        if (isTrackerPrepared()) {
            Statistics2MainInit.searchLog(UserSaved.getPhone(), searchKey)
        }
    }

    /**
     * 统计视频播放
     * 播放器销毁后调用
     * */
    fun trackerVideoPlayer(
        sourceId: String?,
        sourceName: String?,
        duration: Int,
        isComplete: Boolean
    ) {
        if (isTrackerPrepared()) {
            Statistics2MainInit.newsVideoPlay(
                UserSaved.getPhone(),
                sourceId ?: "",
                sourceName ?: "",
                duration,
                isComplete
            )
        }
    }

    /**
     * 开启直播 | 电视统计
     * */
    @Suppress("DEPRECATION")
    fun trackerStartTV(
        channelId: String?,
        channelName: String?,
        contentType: Int
    ) {
        // Null ids and names become empty strings, so every channel with a null id shares the
        // single "" key in mTvDisposables. The period comes from Heartbeat.HEARTBEAT_60.second.
        trackerStartTV(channelId ?: "", channelName ?: "", Heartbeat.HEARTBEAT_60, getTrackerLiveTypeV2(contentType))
    }

    private fun trackerStartTV(
        channelId: String,
        channelName: String,
        heartbeat: Heartbeat,
        liveType: Int
    ) {
        if (isTrackerPrepared()) {
            // The existing timer, or null, is used as the receiver of apply so that the branch
            // below can tell whether this channel already has a subscription.
            val tvTimer = mTvDisposables[channelId]
            tvTimer.apply {
                val second = heartbeat.second
                // interval with an initial delay of 0 emits once immediately and then once every
                // heartbeat period. Each tick is observed on the main thread and handled by the
                // onNext closure, which is given the channel id, name, period and live type.
                val disposable = Flowable.interval(0, second, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = TrackerManagerTrackerStartTVDisposableClosure,
                        onNext = TrackerManagerTrackerStartTVDisposableClosure2(channelId, channelName, second, liveType)
                    )
                // If the channel already had a timer, it is disposed through trackerStopTV before
                // the new one replaces it in the map. This keeps at most one running subscription
                // per channel id.
                if (this == null) {
                    mTvDisposables[channelId] = disposable
                } else {
                    //先停掉，再添加
                    trackerStopTV(channelId)
                    mTvDisposables[channelId] = disposable
                }
            }
        }
    }

    /**
     * Disposes the channel's timer but leaves the entry in mTvDisposables. A later trackerStartTV
     * for the same id finds the disposed entry and replaces it. An unknown id does nothing.
     */
    fun trackerStopTV(channelId: String) {
        if (isTrackerPrepared()) {
            mTvDisposables[channelId]?.apply {
                if (!isDisposed) {
                    this.dispose()
                }
            }
        }
    }

    /**
     * 开启直播 | 电视统计
     * */
    @Suppress("DEPRECATION")
    fun trackerStartLive(
        sourceId: String?,
        sourceName: String?,
        contentType: Int
    ) {
        // Null ids and names become empty strings, and the same heartbeat and live-type mapping as
        // trackerStartTV is used.
        trackerStartLive(
            sourceId ?: "", sourceName ?: "", Heartbeat.HEARTBEAT_60, getTrackerLiveTypeV2(contentType))
    }

    private fun trackerStartLive(
        sourceId: String,
        sourceName: String,
        heartbeat: Heartbeat,
        liveType: Int
    ) {
        if (isTrackerPrepared()) {
            // Same replace-on-restart logic as trackerStartTV, but keyed by sourceId in
            // mLiveDisposables.
            val liveTimer = mLiveDisposables[sourceId]
            liveTimer.apply {
                val second = heartbeat.second
                val disposable = Flowable.interval(0, second, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = TrackerManagerTrackerStartLiveDisposableClosure,
                        onNext = TrackerManagerTrackerStartLiveDisposableClosure2(sourceId, sourceName, second, liveType)
                    )
                if (this == null) {
                    mLiveDisposables[sourceId] = disposable
                } else {
                    //先停掉，再添加
                    trackerStopLive(sourceId)
                    mLiveDisposables[sourceId] = disposable
                }
            }
        }
    }

    /**
     * A null id looks up the "" key, the same key that trackerStartLive uses for a null sourceId.
     * The disposed entry stays in the map.
     */
    fun trackerStopLive(sourceId: String?) {
        if (isTrackerPrepared()) {
            mLiveDisposables[sourceId ?: ""]?.apply {
                if (!isDisposed) {
                    this.dispose()
                }
            }
        }
    }

    /**
     * 监听 Activity 生命周期获取详情 Activity 统计数据并上报
     * */
    private fun addDetailsActivityLifecycleCallbacks() {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {

            // Weak keys let a finished Activity be garbage collected even if its destroy callback
            // never clears the entry. Times and durations are in milliseconds.
            private var resumeTimeMap = WeakHashMap<Context, Long>()
            private var durationMap = WeakHashMap<Context, Long>()

            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)

                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        DetailsWhitelist::class.java
                    )
                ) {
                    // The duration is started at 0 at creation, so an activity that is destroyed
                    // without ever pausing still reports 0.
                    durationMap[activity] = 0
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)

                // 已添加详情 TAG 注解的 Activity 页面
                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        DetailsWhitelist::class.java
                    )
                ) {
                    // Stores the start of the current visible span. The next pause adds it to
                    // durationMap.
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)

                // 已添加详情 TAG 注解的 Activity 页面
                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        DetailsWhitelist::class.java
                    )
                ) {
                    // The visible span is added to the running total. Example: resumed at 10,000
                    // and paused at 25,500 adds 15,500. A second span from 40,000 to 44,000 brings
                    // the total to 19,500 ms.
                    var durationTime = durationMap[activity] ?: 0
                    val resumeTime = resumeTimeMap[activity] ?: 0
                    durationTime += System.currentTimeMillis() - resumeTime

                    durationMap[activity] = durationTime
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)

                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        DetailsWhitelist::class.java
                    )
                ) {
                    // The total is reported once at destroy, cut down to whole seconds: 19,500 ms
                    // becomes 19.
                    val duration = durationMap[activity] ?: 0
                    trackerDetailsVisit(activity, (duration / 1000).toInt())

                    // Entries are removed once reported, so a later activity instance starts from
                    // an empty map.
                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }
        })
    }

    /**
     * 详情 Activity 上报 Tracker 统计信息
     * */
    private fun trackerDetailsVisit(activity: Activity, duration: Int) {
        if (isTrackerPrepared()) {
            // 通过 matchRouteMap 方法获取带参跳转的类，然后判断当前Activity 类名跟带参跳转配置的类名是否一致
            val name = matchRouteMap("/webview/container")?.className
            // When no jumpId extra is present, the empty string is used. The H5 check below may
            // replace it.
            var jumpId = activity.intent.getStringExtra("jumpId") ?: ""
            // The activity counts as H5 only when its class name equals the class registered for
            // the "/webview/container" route. A missing route gives null, which never matches.
            val isH5 = (name == activity.javaClass.name)
            // An H5 page without its own jumpId is reported under the id "H5".
            if (isH5 && jumpId.isEmpty()) jumpId = "H5"
            val stateTitle = getActivityTitle(activity) ?: ""
            val jumpTag = activity.intent.getStringExtra("jumpTag") ?: ""
            val columnId = activity.intent.getStringExtra("columnId") ?: ""
            val contentType = activity.intent.getIntExtra("contentType", 0)
            // Nothing is sent when both the id and the title are empty. A missing contentType
            // extra defaults to 0, which getTrackerSourceTypeV2 turns into its fallback.
            if (jumpId.isNotEmpty() || stateTitle.isNotEmpty()) {
                Statistics2MainInit.newsInfoVisit(
                    UserSaved.getPhone(),
                    jumpId,
                    stateTitle,
                    jumpTag,
                    "1",
                    columnId,
                    duration,
                    getTrackerSourceTypeV2(contentType)
                )
            }
        }
    }

    /**
     * 获取 Activity title（有可能获取不到 intent 传过来的 title 字段）
     * */
    private fun getActivityTitle(activity: Activity): String? {
        // A non-empty jumpTitle extra wins. Otherwise the launcher activity uses the
        // str_title_launch string resource, and any other activity uses its own title.
        val jumpTitle = activity.intent.getStringExtra("jumpTitle")
        return if (jumpTitle.isNullOrEmpty()) {
            // The activity's localClassName is compared with the launcher activity name reported
            // by ActivityUtils.
            if (activity.localClassName == ActivityUtils.getLauncherActivity()) { // 启动页Activity
                StringUtils.getString(R.string.str_title_launch)
            } else {
                activity.title.toString()
            }
        } else {
            jumpTitle
        }
    }

    /**
     * 监听 Activity 生命周期获取对应页面 Fragment 统计数据并上报
     * */
    private fun addPageActivityLifecycleCallbacks() {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {

            // Holds the fragment listener created for each FragmentActivity under a weak key. It
            // does not stop the listener from staying registered with that activity's
            // FragmentManager.
            private var listenerMap = WeakHashMap<Context, FragmentLifecycleListener>()
            private var resumeTimeMap = WeakHashMap<Context, Long>()
            private var durationMap = WeakHashMap<Context, Long>()

            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)

                // Every FragmentActivity gets a fragment listener, whether or not it carries
                // PageTypeWhitelist. Fragment pages are filtered by their own annotation.
                registerFragmentLifecycleListener(activity)

                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        PageTypeWhitelist::class.java
                    )
                ) {
                    // Same millisecond bookkeeping as the details callbacks, but applied to
                    // activities annotated with PageTypeWhitelist.
                    durationMap[activity] = 0
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)

                // 已添加页面 TAG 注解的 Activity 页面
                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        PageTypeWhitelist::class.java
                    )
                ) {
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)

                // 已添加页面 TAG 注解的 Activity 页面
                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        PageTypeWhitelist::class.java
                    )
                ) {
                    var durationTime = durationMap[activity] ?: 0
                    val resumeTime = resumeTimeMap[activity] ?: 0
                    durationTime += System.currentTimeMillis() - resumeTime

                    durationMap[activity] = durationTime
                    // The running total, not just the latest span, is passed on. Example: spans of
                    // 3,200 ms and 5,000 ms give 3 s at the first pause and 8 s at the second,
                    // producing two different PageModel records.
                    loadPageActivityBackground(activity, (durationTime / 1000).toInt())
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)

                val annotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(
                        annotations,
                        PageTypeWhitelist::class.java
                    )
                ) {
                    val duration = durationMap[activity] ?: 0
                    // At destroy, the total in seconds is reported as a visit with state 1, the
                    // default of trackerPageVisitQuitEvent.
                    trackerActivityPageVisit(
                        activity = activity,
                        timeLength = (duration / 1000).toInt()
                    )

                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }

            /**
             * 注册 Fragment 生命周期监听器
             * */
            private fun registerFragmentLifecycleListener(activity: Activity) {
                if (activity is FragmentActivity) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // true makes the callbacks apply to nested child fragments as well as the
                    // activity's direct fragments.
                    val listener = FragmentLifecycleListener().also {
                        listenerMap[activity] = it
                    }
                    // 递归监听该 Activity 下的所有 Fragment
                    supportFragmentManager.registerFragmentLifecycleCallbacks(listener, true)
                }
            }
        })
    }

    /**
     * [主项卡/首页等页面 Activity] 进入或结束上报 Tracker 统计事件
     * */
    private fun trackerActivityPageVisit(
        activity: Activity,
        timeLength: Int
    ) {
        // Reports under the jumpId extra (empty if missing) and the title from getActivityTitle.
        // There is no H5 substitution for activity pages.
        val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName = getActivityTitle(activity)
        trackerPageVisitQuitEvent(
            sourceId = sourceId,
            sourceName = sourceName ?: "",
            timeLength = timeLength
        )
    }

    /**
     * 页面进入后台时获取信息保存到页面栈中
     * */
    private fun loadPageActivityBackground(
        activity: Activity,
        timeLength: Int
    ) {
        val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName = getActivityTitle(activity) ?: ""
        // A page paused after less than one second of total visible time gives timeLength 0 and is
        // not pushed onto the page stack.
        if (timeLength > 0) {
            addPageTrack(
                PageModel(
                    sourceId = sourceId,
                    sourceName = sourceName,
                    timeLength = timeLength,
                    isHomePage = false
                )
            )
        }
    }

    /**
     * [详情/内容页面 Fragment] 进入或结束上报 Tracker 统计事件
     * */
    private fun trackerFragmentPageVisit(
        fragment: Fragment,
        timeLength: Int
    ) {
        // 通过 matchRouteMap 方法获取带参跳转的类，然后判断当前Fragment 类名跟带参跳转配置的类名是否一致
        val name = matchRouteMap("/webview/column")?.className
        // The id and title come from the fragment's arguments. Both become empty strings when the
        // arguments or keys are missing.
        var jumpId = fragment.arguments?.getString("jumpId") ?: ""
        val sourceName = fragment.arguments?.getString("jumpTitle") ?: ""
        val isH5 = (name == fragment.javaClass.name)
        // As for details activities, a fragment whose class matches the "/webview/column" route
        // and has no jumpId is reported as "H5".
        if (isH5 && jumpId.isEmpty()) jumpId = "H5"
        // The visit is reported with state 1 and then recorded on the page stack. The stack push
        // happens even when isTrackerPrepared is false, because only the report is guarded.
        trackerPageVisitQuitEvent(jumpId, sourceName, timeLength)
        // Unlike loadPageActivityBackground, a timeLength of 0 is still pushed here.
        addPageTrack(
            PageModel(
                sourceId = jumpId,
                sourceName = sourceName,
                timeLength = timeLength,
                isHomePage = false
            )
        )
    }

    /**
     * [主项卡/首页等页面 Fragment] 统计-信息页面访问事件-开始
     * */
    fun trackerStartPageVisitEvent(sourceId: String, sourceName: String, isHomePage: Boolean = false) {
        // Sends a page entry with timeLength 0 and state 1. The last argument is "0", where
        // trackerPageVisitQuitEvent sends "1". Nothing is sent when both the id and name are
        // empty.
        if (isTrackerPrepared()) {
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                Statistics2MainInit.pageInfoVisit(
                    UserSaved.getPhone(),
                    sourceId,
                    sourceName,
                    0,
                    1,
                    if (isHomePage) 1 else 0,
                    "0"
                )
            }
        }
    }

    /**
     * [主项卡/首页等页面 Fragment] 页面访问事件-访问/退出
     * */
    private fun trackerPageVisitQuitEvent(
        sourceId: String,
        sourceName: String,
        timeLength: Int,
        isForeground: Boolean = true,
        isHomePage: Boolean = false
    ) {
        if (isTrackerPrepared()) {
            // 1: 进入页面 2: 离开页面
            val state = if (isForeground) 1 else 2
            // The same empty-id-and-name rule as trackerStartPageVisitEvent applies. Callers pass
            // isForeground = false only from the background listener, which gives state 2.
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                Statistics2MainInit.pageInfoVisit(
                    UserSaved.getPhone(),
                    sourceId,
                    sourceName,
                    timeLength,
                    state,
                    if (isHomePage) 1 else 0,
                    "1"
                )
            }
        }
    }

    /**
     * 注册 APP 状态变化监听器
     * */
    private fun registerAppStatusChangedListener() {
        // A fresh listener is created on each call and overwrites the field. release can only
        // unregister the one stored last.
        mTrackerOnAppStatusChangedListener = TrackerOnAppStatusChangedListener()
        AppUtils.registerAppStatusChangedListener(mTrackerOnAppStatusChangedListener!!)
    }

    /**
     * 注销 APP 状态变化监听器
     * */
    private fun unregisterAppStatusChangedListener() {
        // Does nothing if no listener was ever registered. The field itself is not cleared.
        mTrackerOnAppStatusChangedListener?.let {
            AppUtils.unregisterAppStatusChangedListener(it)
        }
    }

    private inner class TrackerOnAppStatusChangedListener : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {}

        override fun onBackground(activity: Activity?) {
            try {
                // Only the most recent page is reported when the app goes to the background, and
                // it stays on the stack. Going to the background again without a new page being
                // pushed reports the same record again.
                if (!mTrackerPageStack.empty()) {
                    // Sends the stored page with isForeground = false (state 2), together with its
                    // saved timeLength and home flag.
                    val page = mTrackerPageStack.peek() as PageModel
                    trackerPageVisitQuitEvent(
                        sourceId = page.sourceId,
                        sourceName = page.sourceName,
                        timeLength = page.timeLength,
                        isForeground = false,
                        isHomePage = page.isHomePage
                    )
                }
            } catch (e: EmptyStackException) {
                // The empty() check above normally keeps peek from throwing; this catch only logs
                // the exception if it does.
                e.printStackTrace()
            }
        }
    }

    /**
     * 监听 Fragment 生命周期
     * */
    private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(),
        OnFragmentVisibleListener {

        /**
         * Weak keys keep a detached fragment collectable. Values are epoch milliseconds for resume
         * times and accumulated milliseconds for durations.
         */
        private var resumeTimeMap = WeakHashMap<Fragment, Long>()
        private var durationMap = WeakHashMap<Fragment, Long>()

        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            // The fragment's host activity is passed to super instead of the context argument, and
            // requireActivity throws if the fragment has no activity.
            super.onFragmentAttached(fm, fragment, fragment.requireActivity())
            val annotations = fragment.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(
                    annotations,
                    PageTypeWhitelist::class.java
                )
                && fragment is BaseFragment
            ) {
                // A whitelisted BaseFragment gets this listener as its mOnVisibleChangedListener,
                // so visibility changes it reports reach onVisibleChanged. Non-BaseFragment
                // classes are timed only through resume and pause.
                fragment.mOnVisibleChangedListener = this
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)

            val annotations = fragment.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(
                    annotations,
                    PageTypeWhitelist::class.java
                )
            ) {
                // 已添加页面 TAG 注解的 Fragment 页面
                resumeTimeMap[fragment] = 0
                // Each resume clears the previous total, so every reported duration covers only
                // the time since the latest resume. onVisibleChanged(true) then records the start.
                durationMap[fragment] = 0
                onVisibleChanged(fragment, true)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)

            val annotations = fragment.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(
                    annotations,
                    PageTypeWhitelist::class.java
                )
            ) {
                // The current span is closed before the total is read. Without this step, the time
                // since the last visibility change would be left out of the report.
                onVisibleChanged(fragment, false)
                // Milliseconds are cut down to whole seconds. Example: 7,900 ms is reported as 7.
                val duration = (durationMap[fragment] ?: 0) / 1000
                trackerFragmentPageVisit(
                    fragment = fragment,
                    timeLength = duration.toInt()
                )
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentDetached(fm, fragment)

            val annotations = fragment.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(
                    annotations,
                    PageTypeWhitelist::class.java
                )
            ) {
                // Detach drops any leftover timing, so the next attach of the same fragment starts
                // clean.
                resumeTimeMap.remove(fragment)
                durationMap.remove(fragment)
            }
        }

        override fun onVisibleChanged(fragment: Fragment, visibility: Boolean) {
            if (visibility) {
                // Overwrites any earlier start, so two visible calls in a row keep only the later
                // time.
                resumeTimeMap[fragment] = System.currentTimeMillis()
            } else {
                // The resume time is taken out once it is used, so each visible span is added
                // only once; without a recorded resume time nothing is added.
                val resumeTime = resumeTimeMap.remove(fragment)
                // Example: visible at 1,000 and hidden at 6,000 gives a total of 5,000. Visible
                // again at 10,000 and paused at 12,000 brings it to 7,000.
                if (resumeTime != null) {
                    durationMap[fragment] = ((durationMap[fragment] ?: 0) + System.currentTimeMillis()
                            ) - resumeTime
                }
            }
        }
    }

    /**
     * 将页面信息保存到页面栈
     */
    private fun addPageTrack(page: PageModel) {
        // An equal record is removed and pushed again, so it moves to the top instead of appearing
        // twice. Equality includes timeLength, so a different duration adds a new entry.
        if (!mTrackerPageStack.contains(page)) {
            mTrackerPageStack.push(page)
        } else {
            mTrackerPageStack.remove(page)
            mTrackerPageStack.push(page)
        }
    }

    /**
     * 是否应该初始化统计
     * */
    private fun isTrackerPrepared(): Boolean {
        // All four must hold: a non-empty tracker code, the isAgreement setting, the
        // isSobeyTrackEnable switch and a non-empty tracker app id. The check runs again on every
        // call, so changing any of these takes effect on the next report.
        return ManifestUtils.getTrackerCode().isNotEmpty()
                && MMKVAppSettings.isAgreement
                && GlobalConfig.isSobeyTrackEnable
                && ManifestUtils.getTrackerAppId().isNotEmpty()
    }

    private fun getNetworkType(): String {
        // Mobile generations and WiFi map to short labels. No network, unknown networks and
        // Ethernet all give an empty string.
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
            NetworkUtils.NetworkType.NETWORK_NO,
            NetworkUtils.NetworkType.NETWORK_UNKNOWN,
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> ""
        }
    }
}
