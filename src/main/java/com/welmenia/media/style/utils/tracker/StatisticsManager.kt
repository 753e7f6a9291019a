/*
 * Singleton that turns app, user, playback, publishing, click and subscription events into JSON
 * objects and hands them to a KJSCAPI client. Each event method builds its payload with a uid
 * taken from the stored phone number, calls track with an event name and then calls flush at once.
 * Except trackerStart and trackerStop, each event method returns early when isEnable is false.
 * initTracker must run first to create kjscApi; until then every track call goes nowhere.
 * registerAppLifeCycle attaches one process observer and two activity callbacks, and
 * unregisterAppLifeCycle detaches those same instances.
 */
package com.welmenia.media.style.utils.tracker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.kjsc.collection.kjscCore.KJSCAPI
import com.kjsc.collection.kjscUtil.KJSCLog
import com.welmenia.media.extensions.base64
import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.GlobalLifecycleObserver
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import org.json.JSONArray
import java.text.SimpleDateFormat

// 数据统计
class StatisticsManager private constructor() {
    /**
     * Stays null until initTracker runs with tracking enabled, and every use goes through a safe
     * call, so events sent before that or while disabled are dropped without error.
     */
    internal var kjscApi: KJSCAPI? = null

    /**
     * Built on first read only, through the named lazy initializer.
     */
    internal val mDefaultFormat: SimpleDateFormat by lazy(StatisticsManagerMDefaultFormatClosure2)

    companion object {
        // Volatile so that a thread reading the instance outside the lock sees the reference
        // another thread wrote inside it.
        @Volatile
        private var sharedInstance: StatisticsManager? = null

        // The getter is renamed so Java callers reach it as instance() next to getInstance().
        @get:JvmName("instance") val instance: StatisticsManager get() = getInstance()
        @JvmStatic
        fun getInstance() = sharedInstance ?: synchronized(this) {
            sharedInstance ?: StatisticsManager().also { sharedInstance = it }
        }
    }

    fun initTracker(context: Context, appId: String) {
        // When disabled kjscApi is never created, which is what keeps trackerStart and trackerStop
        // silent even though they skip this check.
        if (isEnable() == false) {
            // 不需要初始化统计SDK
            return
        }
        kjscApi = KJSCAPI.getInstance(context, appId)
        // SDK logging follows whether the app is a debug build.
        kjscApi?.setEnableLogging(AppUtils.isAppDebug())
        KJSCLog.setLevel(4)
    }

    fun registerAppLifeCycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(mTrackerStartAndStopLifecycleObserver)
        ActivityUtils.addActivityLifecycleCallbacks(mColumnLifecycleCallback)
        ActivityUtils.addActivityLifecycleCallbacks(mPageLifecycleCallback)
    }

    fun unregisterAppLifeCycle() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mTrackerStartAndStopLifecycleObserver)
        ActivityUtils.removeActivityLifecycleCallbacks(mColumnLifecycleCallback)
        ActivityUtils.removeActivityLifecycleCallbacks(mPageLifecycleCallback)
    }

    /**
     * With no stored phone the uid is an empty string, so events are still sent, only without a
     * user identity.
     */
    internal fun uid(): String {
        // 运用MD5加密手机号进行标识
        return UserSaved.phoneOrNull?.let { md5(it) } ?: ""
    }

    internal fun isEnable(): Boolean {
        // Both the remote flag and a non-empty tracker app id from the manifest are needed; either
        // one missing disables every guarded event.
        return GlobalConfig.instance.isV3TrackEnable && ManifestUtils.getKJTrackerAppId().isEmpty() == false
    }

    /**
     * 应用启动和退出时上报
     */
    private val mTrackerStartAndStopLifecycleObserver = object : GlobalLifecycleObserver {
        // The super call keeps the default behaviour of GlobalLifecycleObserver before the launch
        // event is reported.
        override fun onAppStart(owner: LifecycleOwner) {
            super.onAppStart(owner)
            trackerStart()
        }

        // Fires when the whole process goes to the background, not when a single screen closes.
        override fun onAppStop(owner: LifecycleOwner) {
            super.onAppStop(owner)
            trackerStop()
        }
    }

    /**
     * 启动应用
     */
    private fun trackerStart() {
        // Launch and exit share the event name app_start_quit and differ only by etype.
        @Suppress("SpellCheckingInspection")
        val data = jsonObjectOf("etype" to "启动", "uid" to uid())
        kjscApi?.track("app_start_quit", data)
        kjscApi?.flush()
    }

    /**
     * 退出应用
     */
    fun trackerStop() {
        // Public and without an isEnable check; it depends on kjscApi being null when tracking is
        // disabled.
        @Suppress("SpellCheckingInspection")
        val data = jsonObjectOf("etype" to "退出", "uid" to uid())
        kjscApi?.track("app_start_quit", data)
        kjscApi?.flush()
    }

    /**
     * 用户注册
     */
    fun trackerUserRegister() {
        if (isEnable() == false) {
            return
        }
        // Unlike the overload below, this payload carries no att field at all.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "event" to "注册"
        )
        kjscApi?.track("app_userinfo", data)
        kjscApi?.flush()
    }

    /**
     * 用户更新
     */
    fun trackerUserUpdate(atts: List<AttModel>?) {
        if (isEnable() == false) {
            return
        }
        // A null list gives an empty array, and each AttModel becomes one object holding its key
        // and val.
        @Suppress("SpellCheckingInspection") val attsArray = JSONArray().apply {
            for (att in atts ?: emptyList()) {
                put(
                    jsonObjectOf(
                        "key" to att.key, "val" to att.`val`
                    )
                )
            }
        }
        val data = jsonObjectOf(
            "uid" to uid(), "event" to "更新", "att" to attsArray
        )
        kjscApi?.track("app_userinfo", data)
        kjscApi?.flush()
    }

    /**
     * 用户注册
     */
    fun trackerUserRegister(atts: List<AttModel>?) {
        // Builds the same payload as trackerUserUpdate and differs only in the event text.
        if (isEnable() == false) {
            return
        }
        @Suppress("SpellCheckingInspection") val attsArray = JSONArray().apply {
            for (att in atts ?: emptyList()) {
                put(
                    jsonObjectOf(
                        "key" to att.key, "val" to att.`val`
                    )
                )
            }
        }
        val data = jsonObjectOf(
            "uid" to uid(), "event" to "注册", "att" to attsArray
        )
        kjscApi?.track("app_userinfo", data)
        kjscApi?.flush()
    }

    // 点播-开始播放
    fun trackerStartVideoPlayer(cid: String?, cname: String?, vtype: String, ctime: Int) {
        if (isEnable() == false) {
            return
        }
        // ctime arrives in milliseconds and integer division drops the remainder, e.g. 65500
        // becomes 65; wtime is always 0 at the start of playback.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "cid" to (cid ?: ""),
            "cname" to (base64(cname) ?: ""),
            "vtype" to vtype,
            "ctime" to ctime / 1000, // 时长，单位为秒
            "event" to "开始播放",
            "wtime" to 0 // 播放的时长，单位为秒
        )
        kjscApi?.track("app_video", data)
        kjscApi?.flush()
    }

    // 点播-停止播放
    fun trackerStopVideoPlayer(
        cid: String?,
        cname: String?,
        vtype: String,
        ctime: Int,
        wtime: Int
    ) {
        if (isEnable() == false) {
            return
        }
        // Both times are cut down to whole seconds, e.g. a wtime of 1999 ms is sent as 1.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "cid" to (cid ?: ""),
            "cname" to (base64(cname) ?: ""),
            "vtype" to vtype,
            "ctime" to ctime / 1000, // 时长，单位为秒
            "event" to "停止播放",
            "wtime" to wtime / 1000 // 播放的时长，单位为秒
        )
        kjscApi?.track("app_video", data)
        kjscApi?.flush()
    }

    // 直播-开始播放
    fun trackerStartLivePlayer(cid: String?, cname: String?, vtype: String) {
        if (isEnable() == false) {
            return
        }
        // Live streams have no fixed length, so ctime and wtime are both sent as 0.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "cid" to (cid ?: ""),
            "cname" to (base64(cname) ?: ""),
            "vtype" to vtype,
            "ctime" to 0,
            "event" to "开始播放",
            "wtime" to 0
        )
        kjscApi?.track("app_video", data)
        kjscApi?.flush()
    }

    // 直播-停止播放
    fun trackerStopLivePlayer(cid: String?, cname: String?, vtype: String) {
        if (isEnable() == false) {
            return
        }
        // Mirrors the live start payload, with only the event text changed.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "cid" to (cid ?: ""),
            "cname" to (base64(cname) ?: ""),
            "vtype" to vtype,
            "ctime" to 0,
            "event" to "停止播放",
            "wtime" to 0
        )
        kjscApi?.track("app_video", data)
        kjscApi?.flush()
    }

    fun trackerUserPublish(
        publishType: Int,
        content: String,
        cid: String? = null,
        title: String? = null,
        pics: List<String> = listOf(),
        videos: List<String> = listOf(),
        department: String? = null,
        label: String? = null
    ) {
        if (isEnable() == false) {
            return
        }

        // Null cid, department and label become empty strings, and a null base64 result for the
        // title or content also falls back to an empty string; pics and videos are passed as
        // given.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "pubtype" to publishType.publishType2TrackerType(),
            "cid" to (cid ?: ""),
            "title" to (base64(title) ?: ""), // base64标题
            "content" to (base64(content) ?: ""), // base64文本内容
            "pics" to pics,
            "videos" to videos,
            "department" to (department ?: ""),
            "label" to (label ?: "")
        )
        kjscApi?.track("user_cms_sync", data)
        kjscApi?.flush()
    }

    fun trackerClick(
        event: String,
        contentId: String? = null,
        contentType: Int? = null,
        keyword: String? = null,
        shareType: String? = null,
        policyid: String? = null
    ) {
        if (isEnable() == false) {
            return
        }
        // contentType and shareType may be null and are still handed to their mapping extensions,
        // while the keyword goes through base64 like other free text.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "event" to event,
            "cid" to (contentId ?: ""),
            "ctype" to contentType.contentType2TrackerType(),
            "keyword" to (base64(keyword) ?: ""), // 搜索关键字，Base64
            "retweet" to shareType.shareType2TrackerType(),
            "policyid" to (policyid ?: "")
        )
        kjscApi?.track("app_click", data)
        kjscApi?.flush()
    }

    fun trackerKeyPositionClick(
        event: Int,
        contentId: String? = null,
        contentTitle: String? = null,
        jumpType: String? = null,
        jumpContentType: String? = null
    ) {
        if (isEnable() == false) {
            return
        }
        // The content type is derived from the jumpType and jumpContentType pair together, not
        // from either value alone.
        @Suppress("SpellCheckingInspection") val data = jsonObjectOf(
            "uid" to uid(),
            "event_type" to event,
            "cid" to (contentId ?: ""),
            "title" to (base64(contentTitle) ?: ""), // base64标题名称
            "ctype" to jumpContentType2TrackerType.invoke(jumpType, jumpContentType)
        )
        kjscApi?.track("app_imppos_click", data)
        kjscApi?.flush()
    }

    /**
     * The same event name covers both actions: isFollow true sends 订阅 and false sends 取消订阅.
     */
    fun trackerAppSubs(isFollow: Boolean, programid: String? = null, rmid: String? = null) {
        if (isEnable() == false) {
            return
        }
        val data = jsonObjectOf(
            "uid" to uid(),
            "event" to if (isFollow == true) "订阅" else "取消订阅",
            "programid" to (programid ?: ""),
            "rmid" to (rmid ?: "")
        )
        kjscApi?.track("app_subs", data)
        kjscApi?.flush()
    }

    /**
     * Lazy, so registerAppLifeCycle and unregisterAppLifeCycle always refer to one instance, which
     * lets the removal match the earlier addition.
     */
    private val mColumnLifecycleCallback by lazy {
        ColumnLifecycleCallback().apply {
            onTrack = StatisticsManagerMColumnLifecycleCallbackClosure2x1x1(this@StatisticsManager)
        }
    }

    /**
     * Built the same way as the column callback; its onTrack closure holds this manager so page
     * events can be reported through it.
     */
    private val mPageLifecycleCallback by lazy {
        PageLifecycleCallback().apply {
            onTrack = StatisticsManagerMPageLifecycleCallbackClosure2x1x1(this@StatisticsManager)
        }
    }
}
