/*
 * Sends app, user, content and page analytics to two tracking SDKs, Statistics2MainInit and
 * AutoTracker, through one process-wide singleton. Every reporting method first checks
 * isTrackerPrepared and does nothing when it is false. Activity and fragment lifecycle callbacks
 * measure how long annotated screens stay resumed or visible and report that time when the screen
 * pauses or is destroyed. Fragment and page-activity pauses also push PageModel entries onto a
 * shared stack, and the app-background listener reads the top entry to report the last page left.
 * Live and TV viewing is reported by periodic heartbeats kept in two maps keyed by channel or
 * source id.
 */
package com.welmenia.media.style.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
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
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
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
import java.util.EmptyStackException
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Singleton tracker: the constructor is private, so callers reach the single shared object through
 * instance or getInstance().
 */
@Deprecated("")
@SuppressLint("CheckResult")
class TrackerManager private constructor() {
    /**
     * Running TV heartbeat subscriptions, keyed by channel id; trackerStartTV replaces an entry
     * and release disposes them all.
     */
    private val mTvDisposables = mutableMapOf<String, Disposable>()
    /**
     * Running live heartbeat subscriptions, keyed by source id; they follow the same rules as
     * mTvDisposables.
     */
    private val mLiveDisposables = mutableMapOf<String, Disposable>()
    /**
     * Pages that have been left, most recent on top; addPageTrack moves a repeated entry to the
     * top, and the top entry is what the background listener reports.
     */
    private val mTrackerPageStack: Stack<PageModel> = Stack()
    /**
     * Epoch seconds at which the app last came to the foreground; it is set to 0 after each
     * background report.
     */
    private var mStartTime: Long = 0 //s
    /**
     * Seconds the app spent in the foreground during the last session, computed in
     * registerAppLifeCycle's onBackground before trackerStop reads it.
     */
    private var mInForegroundDuration: Long = 0 //s
    private var mTrackerOnAppStatusChangedListener: TrackerOnAppStatusChangedListener? = null

    /**
     * 是否初始化并开启了Tracker
     */
    private val isTrackerPrepared: Boolean
        get() {
            // Evaluated again on every access, so a change to the agreement flag, the global
            // switch or the manifest values takes effect on the next call without re-initialising.
            val code = ManifestUtils.getTrackerCode()
            return code.isNotEmpty()
                    && MMKVAppSettings.isAgreement
                    && GlobalConfig.getInstance().isSobeyTrackEnable
                    && ManifestUtils.getTrackerAppId().isNotEmpty()
        }

    /**
     * Initialises AutoTracker and installs both activity callback sets plus the page-stack
     * background listener, but only when the tracker is prepared; otherwise no lifecycle tracking
     * is set up at all for this process.
     */
    fun initTracker(application: Application) {
        if (isTrackerPrepared) {
            AutoTracker.init(application)
            AutoTracker.getInstance().setAppId(ManifestUtils.getTrackerAppId())
            AutoTracker.enableClickEvent(true)
            trackerActivity()
            loadPageDependentActivity()
            registerAppStatusChangedListener()
        }
    }

    /**
     * Disposes every heartbeat ticker started earlier before clearing the maps.
     */
    fun release() {
        mTvDisposables.values.forEach { it.dispose() }
        mTvDisposables.clear()
        mLiveDisposables.values.forEach { it.dispose() }
        mLiveDisposables.clear()
        unregisterAppStatusChangedListener()
        mTrackerPageStack.clear()
    }

    /**
     * 日志输出
     */
    private fun logger(method: String, map: Map<String, Any>) {
        // Builds a single line such as "searchLog: phoneNumber=x searchKey=y " (note the trailing
        // space), which logi prints only in debug builds.
        val sb = StringBuilder().apply {
            append("$method: ")
            for (m in map) {
                append(m.key)
                append("=")
                append(m.value.toString())
                append(" ")
            }
        }
        logi(sb.toString())
    }

    /**
     * 全局初始化
     */
    fun trackerInit(context: Context) {
        // Starts the statistics SDK with the manifest tracker code, app version, current network
        // label and channel; the network type is also set separately before SDKInit is called.
        if (!isTrackerPrepared) return
        val code = ManifestUtils.getTrackerCode()
        val appVersion = AppUtils.getAppVersionName()
        val networkType = getNetworkType()
        val channelName = ManifestUtils.getChannelName()
        Statistics2MainInit.setNetType(networkType)
        Statistics2MainInit.SDKInit(context, code, appVersion, networkType, channelName)
        logger(
            "SDKInit",
            mapOf(
                "areaId" to code,
                "appVersion" to appVersion,
                "networkType" to networkType,
                "channelName" to channelName
            )
        )
    }

    /**
     * 进入前台
     */
    fun trackerForeground() {
        // Foreground start is stored in whole seconds, and the duration is cleared so a stale
        // value from the previous session is never reported.
        mStartTime = TimeUtils.getNowMills() / 1000
        mInForegroundDuration = 0
        trackerStart()
    }

    /**
     * 注册APP生命周期监听
     */
    fun registerAppLifeCycle() {
        // This listener drives the appStart/appStop session events; it is separate from the
        // TrackerOnAppStatusChangedListener that initTracker registers for page-exit reports.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                trackerForeground()
            }

            override fun onBackground(activity: Activity?) {
                val nowTime = TimeUtils.getNowMills() / 1000
                // Session length in seconds, e.g. start 100 and now 460 gives 360; trackerStop
                // then sends this value.
                mInForegroundDuration = nowTime - mStartTime
                trackerStop()
                // Cleared so a later background event without a new foreground cannot reuse the
                // old start time.
                mStartTime = 0
            }
        })
    }

    /**
     * APP进入前台触发
     */
    private fun trackerStart() {
        if (!isTrackerPrepared) return
        val channelName = ManifestUtils.getChannelName()
        // The SDK returns false on failure; only failures are logged as errors, and successes are
        // logged with their parameters.
        if (Statistics2MainInit.appStart(channelName)) {
            logger("appStart", mapOf("channelName" to channelName))
        } else {
            loge("AppStart error")
        }
    }

    /**
     * APP离开前台触发
     */
    private fun trackerStop() {
        if (!isTrackerPrepared) return
        val nowTime = TimeUtils.getNowMills() / 1000
        // Caps the start time at the current time, so the reported start is never later than now;
        // both values are narrowed to Int seconds for the SDK.
        val startTime = mStartTime.coerceAtMost(nowTime)
        if (Statistics2MainInit.appStop(startTime.toInt(), mInForegroundDuration.toInt())) {
            logger(
                "appStop",
                mapOf(
                    "startTime" to startTime.toString(),
                    "timeLength" to mInForegroundDuration
                )
            )
        } else {
            loge("AppStop error")
        }
    }

    /**
     * 用户登录
     */
    fun trackerLogin() {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        // operateType 1 marks a login; trackerLogout sends the same appLogin call with 2.
        if (Statistics2MainInit.appLogin(userPhone, 1)) {
            logger("appLogin", mapOf("phoneNumber" to userPhone, "operateType" to 1))
        } else {
            loge("AppLogin error")
        }
        // After the login event, the saved user profile is also pushed to AutoTracker.
        trackerUser()
    }

    /**
     * 设置用户统计信息
     */
    private fun trackerUser() {
        if (!isTrackerPrepared) return
        // Without saved user info, nothing is sent to AutoTracker.
        val userInfo = UserSaved.getUserInfo() ?: return
        AutoTracker.getInstance().setUser(
            UserInfo().apply {
                userCode = userInfo.userId
                userName = userInfo.nickName
                realName = userInfo.nickName
                mobile = userInfo.phone
                headPic = PathUtils.absolutePath(userInfo.avatar)
                origin = ""
                // Sex is 1 only when sexDesc is exactly "男"; any other value, including null or
                // empty, maps to 2.
                sex = if (userInfo.sexDesc == "男") {
                    1
                } else {
                    2
                }
            }
        )
    }

    /**
     * 用户退出
     */
    fun trackerLogout() {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.appLogin(userPhone, 2)) {
            logger("appLogin", mapOf("phoneNumber" to userPhone, "operateType" to 2))
        } else {
            loge("AppLogout error")
        }
    }

    /**
     * 收藏
     */
    fun trackerCollect(
        sourceId: String,
        sourceName: String,
        sourceType: String,
        isCollect: Boolean
    ) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.newsInfoCollect(
                userPhone, sourceId, sourceName, sourceType, isCollect
            )
        ) {
            logger(
                "newsInfoCollect",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "operationType" to isCollect
                )
            )
        } else {
            loge("CollectLog error")
        }
    }

    /**
     * 评论
     */
    fun trackerComment(
        sourceId: String,
        sourceName: String,
        content: String,
        sourceType: String
    ) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.commentaryLog(
                userPhone, sourceId, sourceName, content, sourceType
            )
        ) {
            logger(
                "commentaryLog",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "discussContent" to content
                )
            )
        } else {
            loge("CommentLog error")
        }
    }

    /**
     * @param channelId 微信0，微博1，QQ2
     */
    fun trackerShare(sourceId: String, sourceName: String, channelId: Int, sourceType: String) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.shareLog(
                userPhone, sourceId, sourceName, channelId, sourceType
            )
        ) {
            logger(
                "shareLog",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "channelId" to channelId
                )
            )
        } else {
            loge("ShareLog error")
        }
    }

    /**
     * 点赞
     */
    fun trackerLike(sourceId: String, sourceName: String, isLike: Boolean, sourceType: String) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        // The SDK receives 1 for a like and 2 for a removed like.
        val thumbsUp = if (isLike) {
            1
        } else {
            2
        }
        if (Statistics2MainInit.thumbsUpLog(
                userPhone, sourceId, sourceName, thumbsUp, sourceType
            )
        ) {
            logger(
                "thumbsUpLog",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "operationType" to thumbsUp
                )
            )
        } else {
            loge("LikeLog error")
        }
    }

    /**
     * 视频播放
     */
    fun trackerVideoPlayer(
        sourceId: String,
        sourceName: String,
        duration: Int,
        isComplete: Boolean
    ) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.newsVideoPlay(
                userPhone, sourceId, sourceName, duration, isComplete
            )
        ) {
            logger(
                "newsVideoPlay",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "completed" to isComplete
                )
            )
        } else {
            loge("VideoPlayLog error")
        }
    }

    /**
     * 搜索
     */
    fun trackerSearch(searchKey: String) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        if (Statistics2MainInit.searchLog(userPhone, searchKey)) {
            logger("searchLog", mapOf("phoneNumber" to userPhone, "searchKey" to searchKey))
        } else {
            loge("SearchLog error")
        }
    }

    /**
     * @param contentType 内容类型，转换为直播类型后上报
     */
    fun trackerStartTV(channelId: String, channelName: String, contentType: Int) {
        // Public entry point: the heartbeat period is fixed at Heartbeat.HEARTBEAT_60, and the
        // content type is converted with getTrackerLiveTypeV2 before the private overload runs.
        trackerStartTV(
            channelId, channelName, Heartbeat.HEARTBEAT_60, contentType.getTrackerLiveTypeV2()
        )
    }

    private fun trackerStartTV(
        id: String, name: String, heartbeat: Heartbeat, liveType: Int
    ) {
        if (!isTrackerPrepared) return
        val oldOne = mTvDisposables[id]
        // The heartbeat period in seconds; it is used both as the interval and as the hbLen value
        // reported on each tick.
        val period = heartbeat.second
        // interval with an initial delay of 0 fires one report immediately and then one every
        // period seconds until disposed; ticks are delivered on the main thread.
        val newOne = Flowable.interval(0, period, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val userPhone = UserSaved.getPhone()
                if (Statistics2MainInit.tvPlay(userPhone, id, name, period.toInt(), liveType)) {
                    logger(
                        "tvPlay",
                        mapOf(
                            "phoneNumber" to userPhone,
                            "channelId" to id,
                            "channelName" to name,
                            "hbLen" to period,
                            "liveType" to liveType
                        )
                    )
                } else {
                    loge("TvPlayLog error")
                }
            }
        // If the id already has a heartbeat, it is disposed through trackerStopTV before the map
        // entry is overwritten, so two tickers never run for the same channel.
        if (oldOne == null) mTvDisposables[id] = newOne else {
            trackerStopTV(id)
            mTvDisposables[id] = newOne
        }
    }

    fun trackerStopTV(channelId: String) {
        if (!isTrackerPrepared) return
        val subscribe = mTvDisposables[channelId]
        // Disposes the subscription but leaves the map entry in place; it is overwritten by the
        // next start or cleared by release. When the tracker is not prepared, this returns without
        // disposing anything.
        if (subscribe != null && !subscribe.isDisposed) {
            subscribe.dispose()
            logi("tvPlay: remove channel id $channelId")
        }
    }

    /**
     * @param contentType 内容类型，转换为直播类型后上报
     */
    fun trackerStartLive(sourceId: String, sourceName: String, contentType: Int) {
        trackerStartLive(sourceId, sourceName, Heartbeat.HEARTBEAT_60, contentType.getTrackerLiveTypeV2())
    }

    private fun trackerStartLive(
        id: String, name: String, heartbeat: Heartbeat, liveType: Int
    ) {
        if (!isTrackerPrepared) return
        val oldOne = mLiveDisposables[id]
        val period = heartbeat.second
        // Same heartbeat scheme as trackerStartTV, but it reports livePlay and is keyed by source
        // id in mLiveDisposables.
        val newOne = Flowable.interval(0, period, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val userPhone = UserSaved.getPhone()
                if (Statistics2MainInit.livePlay(userPhone, id, name, period.toInt(), liveType)) {
                    logger(
                        "tvPlay",
                        mapOf(
                            "phoneNumber" to userPhone,
                            "sourceId" to id,
                            "sourceName" to name,
                            "hbLen" to period,
                            "liveType" to liveType
                        )
                    )
                } else {
                    loge("LivePlayLog error")
                }
            }
        // As with TV, an existing heartbeat for the same id is disposed before being replaced.
        if (oldOne == null) mLiveDisposables[id] = newOne else {
            trackerStopLive(id)
            mLiveDisposables[id] = newOne
        }
    }

    fun trackerStopLive(sourceId: String) {
        if (!isTrackerPrepared) return
        val subscribe = mLiveDisposables[sourceId]
        // The disposed entry stays in mLiveDisposables until it is replaced or release clears the
        // map.
        if (subscribe != null && !subscribe.isDisposed) {
            subscribe.dispose()
            logi("livePlay: remove live id $sourceId")
        }
    }

    /**
     * @param blTitle 可选
     */
    fun trackerReport(sourceId: String, sourceContent: String, blTitle: String?) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        // blTitle may be null here; the SDK gets it as is, and only the log line substitutes an
        // empty string.
        if (Statistics2MainInit.reportLog(userPhone, sourceId, sourceContent, blTitle)) {
            logger(
                "tvPlay",
                mapOf(
                    "phoneNumber" to userPhone,
                    "sourceId" to sourceId,
                    "sourceContent" to sourceContent,
                    "blTitle" to (blTitle ?: "")
                )
            )
        } else {
            loge("ReportLog error")
        }
    }

    /**
     * 新闻/视频页面浏览
     */
    private fun trackerActivity() {
        // Tracks how long activities annotated with DetailsWhitelist stay resumed, and reports one
        // newsInfoVisit when such an activity is destroyed.
        ActivityUtils.addActivityLifecycleCallbacks(object :
            Utils.ActivityLifecycleCallbacks() {

            // Both maps have weak keys, so an activity that is gone without onActivityDestroyed
            // does not stay reachable through them.
            private val resumeTimeMap = WeakHashMap<Context, Long>()
            private val durationMap = WeakHashMap<Context, Long>()
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, DetailsWhitelist::class.java)) {
                    durationMap[activity] = 0
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, DetailsWhitelist::class.java)) {
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, DetailsWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0
                    val resumeTime = resumeTimeMap[activity] ?: 0
                    // Adds the time since the last resume, e.g. resumed at 1000 ms and paused at
                    // 13500 ms adds 12500 ms to the running total for this activity.
                    durationMap[activity] = duration + System.currentTimeMillis() - resumeTime
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, DetailsWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0
                    // The total is converted to whole seconds by integer division, so 12500 ms is
                    // reported as 12, and any visit under one second as 0.
                    trackerActivityVisit(activity, (duration / 1000).toInt())
                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }
        })
    }

    private fun trackerActivityVisit(activity: Activity, timeLength: Int) {
        if (!isTrackerPrepared) return

        //新闻-点进去的行为算一次
        //视频-点进去的行为算一次
        val webViewContainer = matchRouteMap("/webview/container")
        // The content id comes from the "jumpId" intent extra; the generic web view container,
        // found through the "/webview/container" route, is reported as "H5" when it has no id.
        var sourceId: String = activity.intent.getStringExtra("jumpId") ?: ""
        if (webViewContainer?.className == activity.javaClass.name && sourceId.isEmpty()) {
            sourceId = "H5"
        }
        val sourceName: String = getActivityTitle(activity) ?: ""
        val sourceTag: String = activity.intent.getStringExtra("jumpTag") ?: ""
        val channelId: String = activity.intent.getStringExtra("columnId") ?: ""
        // Missing "contentType" extras default to 0 before being mapped to a source-type string.
        val sourceType = activity.intent.getIntExtra("contentType", 0).getTrackerSourceTypeV2()
        val userPhone: String = UserSaved.getPhone()
        // A visit with neither an id nor a title is not reported.
        if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
            if (Statistics2MainInit.newsInfoVisit(
                    userPhone,
                    sourceId,
                    sourceName,
                    sourceTag,
                    "1",
                    channelId,
                    timeLength,
                    sourceType
                )
            ) {
                logger(
                    "newsInfoVisit",
                    mapOf(
                        "phoneNumber" to userPhone,
                        "sourceId" to sourceId,
                        "sourceName" to sourceName,
                        "sourceTag" to sourceTag,
                        "channelId" to channelId,
                        "duration" to timeLength,
                        "sourceType" to sourceType
                    )
                )
            } else {
                loge("NewsInfoVisit error")
            }
        }
    }

    /**
     * 页面浏览
     */
    private fun loadPageDependentActivity() {
        // Tracks activities annotated with PageTypeWhitelist and registers a fragment listener on
        // every FragmentActivity, so fragments can be timed as pages too.
        ActivityUtils.addActivityLifecycleCallbacks(object :
            Utils.ActivityLifecycleCallbacks() {
            // Holds one FragmentLifecycleListener per activity, weakly keyed by the activity.
            private val listenerMap = WeakHashMap<Context, FragmentLifecycleListener?>()

            private val resumeTimeMap = WeakHashMap<Context, Long>()

            private val durationMap = WeakHashMap<Context, Long>()
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                registerFragmentLifecycleListener(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                    durationMap[activity] = 0
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0
                    val resumeTime = resumeTimeMap[activity] ?: 0
                    // On each pause, the cumulative resumed time is stored and also pushed onto
                    // the page stack, so an app backgrounded from this page can report it.
                    val totalDuration = duration + System.currentTimeMillis() - resumeTime
                    durationMap[activity] = totalDuration
                    loadPageActivityBackground(activity, (totalDuration / 1000).toInt())
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                val classAnnotations = activity.javaClass.annotations
                if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0
                    // On destroy, the page visit is reported with the cumulative total in seconds;
                    // trackerPageVisit skips totals of 0.
                    trackerPageVisit(activity, (duration / 1000).toInt())
                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }

            private fun registerFragmentLifecycleListener(activity: Activity) {
                if (activity is FragmentActivity) {
                    val manager = activity.supportFragmentManager
                    val listener = FragmentLifecycleListener()
                    listenerMap[activity] = listener
                    // The true flag also delivers callbacks for nested child fragments.
                    manager.registerFragmentLifecycleCallbacks(listener, true)
                }
            }
        })
    }

    private fun trackerPageVisit(activity: Activity, timeLength: Int) {
        val sourceId: String = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName: String = getActivityTitle(activity) ?: ""
        // Pages shorter than one second are not reported.
        if (timeLength > 0) {
            trackerPageVisitEvent(sourceId, sourceName, timeLength)
        }
    }

    private fun loadPageActivityBackground(activity: Activity, timeLength: Int) {
        val sourceId: String = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName: String = getActivityTitle(activity) ?: ""
        // Only a non-zero duration is pushed; the activity is recorded with isHomePage false.
        if (timeLength > 0) {
            //发送页面统计的时间不为空时
            addPageTrack(PageModel(sourceId, sourceName, timeLength, false))
        }
    }

    private fun trackerPageVisit(fragment: Fragment, timeLength: Int) {
        val webViewColumn = matchRouteMap("/webview/column")
        var sourceId: String = fragment.arguments?.getString("jumpId") ?: ""
        // The generic web column fragment, found through the "/webview/column" route, is reported
        // as "H5" when it has no jumpId argument.
        if (webViewColumn?.className == fragment.javaClass.name && sourceId.isEmpty()) {
            sourceId = "H5"
        }
        val sourceName: String = fragment.arguments?.getString("jumpTitle") ?: ""
        val isHomePage = fragment.arguments?.getBoolean("isHomePage") ?: false
        if (timeLength > 0) {
            //发送页面统计的时间不为空时
            trackerPageVisitEvent(sourceId, sourceName, timeLength, isHomePage = isHomePage)
            // A fragment page is both reported right away and pushed onto the page stack for the
            // background report.
            addPageTrack(PageModel(sourceId, sourceName, timeLength, isHomePage))
        }
    }

    /**
     * @param timeLength 选填，如果不填，默认0
     * @param isForeground true进入，false退出
     * @param isHomePage 是否是首页
     * @param action 动作类型，默认1
     */
    fun trackerPageVisitEvent(
        sourceId: String,
        sourceName: String,
        timeLength: Int = 0,
        isForeground: Boolean = true,
        isHomePage: Boolean = false,
        action: Int = 1
    ) {
        if (!isTrackerPrepared) return
        val userPhone = UserSaved.getPhone()
        // isForeground true is sent as type 1 (entering) and false as type 2 (leaving); isHomePage
        // is sent as 1 or 0 and action as a string.
        val type = if (isForeground) {
            1
        } else {
            2
        }
        // The SDK is called only when an id or a name is present.
        if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
            if (Statistics2MainInit.pageInfoVisit(
                    userPhone,
                    sourceId,
                    sourceName,
                    timeLength,
                    type,
                    if (isHomePage) 1 else 0,
                    action.toString()
                )
            ) {
                logger(
                    "pageInfoVisit",
                    mapOf(
                        "phoneNumber" to userPhone,
                        "sourceId" to sourceId,
                        "sourceName" to sourceName,
                        "timeLength" to timeLength,
                        "type" to type,
                        "isHome" to if (isHomePage) 1 else 0,
                        "action" to action
                    )
                )
            } else {
                loge("PageInfoVisit error")
            }
        }
    }

    private fun registerAppStatusChangedListener() {
        // The instance is kept so unregisterAppStatusChangedListener can remove the same object in
        // release.
        mTrackerOnAppStatusChangedListener = TrackerOnAppStatusChangedListener()
        AppUtils.registerAppStatusChangedListener(mTrackerOnAppStatusChangedListener!!)
    }

    private fun unregisterAppStatusChangedListener() {
        mTrackerOnAppStatusChangedListener?.let {
            AppUtils.unregisterAppStatusChangedListener(it)
        }
    }

    private fun addPageTrack(model: PageModel) {
        // PageModel is a data class, so equality covers all four fields: the same page with a
        // different timeLength counts as a new entry, and an equal entry is moved to the top
        // instead of being duplicated.
        if (!mTrackerPageStack.contains(model)) {
            mTrackerPageStack.push(model)
        } else {
            mTrackerPageStack.remove(model)
            mTrackerPageStack.push(model)
        }
    }

    /**
     * Times fragments annotated with PageTypeWhitelist; time counts only while the fragment is
     * visible, and is reported and pushed to the page stack on each pause.
     */
    private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(),
        OnFragmentVisibleListener {

        private val resumeTimeMap = WeakHashMap<Fragment, Long?>()

        private val durationMap = WeakHashMap<Fragment, Long?>()

        override fun onFragmentAttached(
            fm: FragmentManager,
            f: Fragment,
            context: Context
        ) {
            super.onFragmentAttached(fm, f, f.requireActivity())
            val classAnnotations =
                f.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(
                    classAnnotations,
                    PageTypeWhitelist::class.java
                )
            ) {
                if (f is BaseFragment) {
                    // BaseFragment subclasses then report their own visibility changes to
                    // onVisibleChanged, in addition to the resume and pause calls made below.
                    f.mOnVisibleChangedListener = this
                }
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            val classAnnotations: Array<Annotation> = f.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                // Both maps are reset on every resume, so each pause reports only the visible time
                // since the latest resume.
                resumeTimeMap[f] = 0
                durationMap[f] = 0
                onVisibleChanged(f, true)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            val classAnnotations: Array<Annotation> = f.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                // The visible stretch is closed before the duration is read, so the time up to
                // this pause is included.
                onVisibleChanged(f, false)
                val duration = durationMap[f] ?: 0
                trackerPageVisit(f, (duration / 1000).toInt())
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            val classAnnotations: Array<Annotation> = f.javaClass.annotations
            if (AnnotationUtils.isAnnotationPresent(classAnnotations, PageTypeWhitelist::class.java)) {
                // Drops both timing entries once the fragment is detached.
                resumeTimeMap.remove(f)
                durationMap.remove(f)
            }
        }

        /**
         * 是否在前台可见
         * @param f Fragment
         * @param visible boolean
         * visible == true 用户在该Fragment 可见时， 记录resume时的时间戳
         * visible == false 记录此时Fragment可见的时间。即duration = duration+当前时间戳 - resume时的时间戳
         */
        override fun onVisibleChanged(f: Fragment, visible: Boolean) {
            if (visible) {
                resumeTimeMap[f] = System.currentTimeMillis()
            } else {
                // The resume time is taken out once it is used, so each visible stretch is
                // added only once; without a recorded resume time nothing is added.
                val resumeTime = resumeTimeMap.remove(f)
                if (resumeTime != null) {
                    durationMap[f] = (durationMap[f] ?: 0) + System.currentTimeMillis() -
                            resumeTime
                }
            }
        }
    }

    private inner class TrackerOnAppStatusChangedListener :
        Utils.OnAppStatusChangedListener {

        override fun onForeground(activity: Activity?) {

        }

        /**
         * Reports the most recently left page as an exit (isForeground false), with its recorded
         * duration and home-page flag; an empty stack sends nothing.
         */
        override fun onBackground(activity: Activity?) {
            try {
                if (!mTrackerPageStack.isEmpty()) {
                    val pageModel = mTrackerPageStack.peek()
                    trackerPageVisitEvent(
                        pageModel.sourceId,
                        pageModel.sourceName,
                        pageModel.timeLength,
                        false,
                        pageModel.isHomePage
                    )
                }
            } catch (e: EmptyStackException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 直播类型对应（0点播、1直播、2互动、3广播、4电视、5慢直播）
     */
    object LiveType {
        const val TYPE_COMMON = 1        //普通直播
        const val TYPE_INTERACTION = 2   //互动直播
        const val TYPE_RADIO = 3         //广播直播
        const val TYPE_TV = 4            //电视直播
        const val TYPE_SLOW = 5          //慢直播
    }

    /**
     * 来源类型
     */
    object SourceType {
        const val TYPE_VIDEO = "0"    //视频
        const val TYPE_TOPIC = "1"    //专题
        const val TYPE_LIVING = "2"   //直播
        const val TYPE_TV = "3"       //电视
        const val TYPE_NEWS = "4"     //新闻
        const val TYPE_RADIO = "5"    //广播
        const val TYPE_REPORT = "6"
        const val TYPE_APPLY = "7"       //7报名
        const val TYPE_MALL = "8"     //商城
        const val TYPE_HEADLINES = "9"       //头条
    }

    /**
     * 分享类型：微信0，微博1，QQ2
     */
    object ShareType {
        const val TYPE_WEIXIN = 0
        const val TYPE_WEIBO = 1
        const val TYPE_QQ = 2
        const val TYPE_UNKNOWN = 3
    }

    /**
     * One left page: its id, title, duration in seconds and home-page flag; value equality is what
     * addPageTrack relies on.
     */
    private data class PageModel(
        val sourceId: String,
        val sourceName: String,
        val timeLength: Int,
        val isHomePage: Boolean
    )

    companion object {

        private const val TAG = "TrackerManager"
        @Volatile
        private var INSTANCE: TrackerManager? = null

        /**
         * Exposed to Java as instance(), and it returns the same object as getInstance().
         */
        @get:JvmName("instance") val instance: TrackerManager get() = getInstance()
        @JvmStatic
        fun getInstance(): TrackerManager {
            // Double-checked locking: the volatile field is read without a lock first, and the
            // singleton is created inside synchronized only if it is still null.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TrackerManager().also { INSTANCE = it }
            }
        }

        private fun logi(info: String) {
            // Logging happens only in debug builds; release builds print nothing.
            if (AppUtils.isAppDebug()) Log.i(TAG, info)
        }

        private fun loge(info: String) {
            if (AppUtils.isAppDebug()) Log.e(TAG, info)
        }

        /**
         * 根据 contentType 获取 sourceType
         */
        @JvmName("trackerSourceTypeV2Of")
        fun getTrackerSourceTypeV2(contentType: Int?) = contentType.getTrackerSourceTypeV2()

        /**
         * The first matching branch wins; news, atlas and social content all map to TYPE_REPORT,
         * while null and any unlisted type fall back to TYPE_NEWS.
         */
        fun Int?.getTrackerSourceTypeV2() = when {
            this == ContentType.CONTEXT_TYPE_VIDEO -> SourceType.TYPE_VIDEO
            this == ContentType.CONTEXT_TYPE_TOPIC -> SourceType.TYPE_TOPIC
            this == ContentType.CONTEXT_TYPE_LIVE -> SourceType.TYPE_LIVING
            this == ContentType.CONTEXT_TYPE_TV -> SourceType.TYPE_TV
            this == ContentType.CONTEXT_TYPE_RADIO -> SourceType.TYPE_RADIO
            this == ContentType.CONTEXT_TYPE_APPLY -> SourceType.TYPE_APPLY
            this == ContentType.CONTEXT_TYPE_REPORT -> SourceType.TYPE_REPORT
            this == ContentType.CONTEXT_TYPE_HEADLINES -> SourceType.TYPE_HEADLINES
            this == ContentType.CONTEXT_TYPE_NEWS || this == ContentType.CONTEXT_TYPE_ATLAS || this == ContentType.CONTEXT_TYPE_SOCIAL -> SourceType.TYPE_REPORT
            else -> SourceType.TYPE_NEWS
        }

        /**
         * 分享目标类型:
         * 0， - 微信
         * 1， - 微博
         * 2， - QQ
         * 3， - 未知
         */
        @JvmName("trackShareTypeV2Of")
        fun getTrackShareTypeV2(platformName: String?) = platformName.getTrackShareTypeV2()

        /**
         * Compares the ShareSDK platform name: Wechat and WechatMoments both give TYPE_WEIXIN, and
         * null or any other platform gives TYPE_UNKNOWN.
         */
        fun String?.getTrackShareTypeV2() = when (this) {
            QQ.NAME -> ShareType.TYPE_QQ
            Wechat.NAME, WechatMoments.NAME -> ShareType.TYPE_WEIXIN
            SinaWeibo.NAME -> ShareType.TYPE_WEIBO
            else -> ShareType.TYPE_UNKNOWN
        }

        /**
         * 直播类型对应（0点播、1直播、2互动、3广播、4电视、5慢直播）
         */
        fun Int.getTrackerLiveTypeV2() = when (this) {
            // Branches are tried in order, and any value not listed maps to TYPE_COMMON.
            1 -> LiveType.TYPE_COMMON             //普通直播
            ContentType.CONTEXT_TYPE_LIVE -> LiveType.TYPE_INTERACTION       //互动直播
            ContentType.CONTEXT_TYPE_TV -> LiveType.TYPE_TV              //电视直播
            ContentType.CONTEXT_TYPE_RADIO -> LiveType.TYPE_RADIO            //广播直播
            else -> LiveType.TYPE_COMMON
        }

    }

    /****************************以下是工具方法*************************************/

    private fun getNetworkType(): String {
        // Ethernet, unknown and no-network all produce an empty string; the mobile generations
        // produce labels such as "4G".
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> ""
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> ""
            NetworkUtils.NetworkType.NETWORK_NO -> ""
        }
    }

    /**
     * 获取 Activity Title
     */
    private fun getActivityTitle(activity: Activity): String? {
        // Prefers the "jumpTitle" extra; when it is missing or empty, the launcher activity uses a
        // string resource and any other activity uses its window title.
        var title: String? = activity.intent.getStringExtra("jumpTitle")
        if (title.isNullOrEmpty()) {
            title = if (activity.localClassName == ActivityUtils.getLauncherActivity()) {
                //启动界面
                StringUtils.getString(R.string.str_title_launch)
            } else {
                activity.title.toString()
            }
        }
        return title
    }
}
