/*
 * Reports user activity to a statistics SDK: app start and stop, login, favourites, comments,
 * shares, likes, video plays, searches, reports, page visits and periodic TV and live heartbeats.
 * Each reporting call first checks isTrackerPrepared and does nothing when it is false.
 * initTracker hooks activity and fragment lifecycles so that whitelisted pages report visits.
 * registerAppLifeCycle ties app start and stop to the app moving between foreground and
 * background. The TV and live heartbeats are repeating timers kept in two maps keyed by id;
 * release disposes and clears both maps.
 */
package com.welmenia.media.style.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType.*
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.example.sdk.statisticssdk.StatisticsMainInit
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.utils.AnnotationUtils
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * A process-wide singleton reached through getInstance or instance; the private constructor keeps
 * other code from creating a second copy with its own heartbeat maps.
 */
@Deprecated("")
class Tracker2Manager private constructor() {

  companion object {

    private const val TAG = "Tracker2Manager"

    @Volatile
    private var INSTANCE: Tracker2Manager? = null

    @get:JvmName("instance") val instance: Tracker2Manager get() = getInstance()
    @JvmStatic
    fun getInstance(): Tracker2Manager = INSTANCE ?: synchronized(this) {
      INSTANCE ?: Tracker2Manager().apply { INSTANCE = this }
    }

    /**
     * A null platform name maps to TYPE_UNKNOWN instead of failing, so callers can pass an
     * optional platform straight through.
     */
    @JvmName("trackShareTypeV1Of")
    fun getTrackShareTypeV1(platformName: String?) = platformName?.getTrackShareTypeV1() ?: ShareType.TYPE_UNKNOWN

    /**
     * Only the QQ, Wechat and SinaWeibo platform names have their own codes; any other string,
     * including the empty string, gives TYPE_UNKNOWN.
     */
    fun String.getTrackShareTypeV1() = when (this) {
      QQ.NAME -> ShareType.TYPE_QQ
      Wechat.NAME -> ShareType.TYPE_WEIXIN
      SinaWeibo.NAME -> ShareType.TYPE_WEIBO
      else -> ShareType.TYPE_UNKNOWN
    }
  }

  /**
   * Active TV heartbeat subscriptions keyed by channel id, so one channel has at most one timer
   * stored here.
   */
  private val mTvDisposables = mutableMapOf<String, Disposable>()
  /**
   * Active live-stream heartbeat subscriptions keyed by source id, managed the same way as the TV
   * map.
   */
  private val mLiveDisposables = mutableMapOf<String, Disposable>()

  /**
   * Evaluated on every access, so turning off the agreement or the old-track flag silences later
   * calls without re-initialising anything.
   */
  private val isTrackerPrepared: Boolean
    get() {
      return ManifestUtils.getTrackerCode()
              .isNotEmpty() && MMKVAppSettings.isAgreement && GlobalConfig.instance.isOldTrackEnable
    }

  /**
   * Registers the lifecycle callbacks only if the gate is open at this moment; each call adds
   * another set, so calling it twice would report every visit twice.
   */
  fun initTracker() {
    if (isTrackerPrepared) {
      trackerActivity()
      loadPageDependentActivity()
    }
  }

  /**
   * Disposes every heartbeat, including ones already stopped, and empties both maps; this is the
   * only place entries are removed from them.
   */
  fun release() {
    mTvDisposables.values.forEach { it.dispose() }
    mTvDisposables.clear()
    mLiveDisposables.values.forEach { it.dispose() }
    mLiveDisposables.clear()
  }

  fun trackerInit() {
    if (isTrackerPrepared) {
      val trackerCode = ManifestUtils.getTrackerCode()
      val appVersionName = AppUtils.getAppVersionName()
      // The SDK receives "0" for cellular, "1" for Wi-Fi and an empty string otherwise (see
      // getNetworkType).
      val networkType = getNetworkType()
      StatisticsMainInit.SDKInit(trackerCode, DeviceUtils.getUniqueDeviceId(), appVersionName, "", networkType)
    }
  }

  fun trackerForeground() {
    trackerStart()
  }

  fun registerAppLifeCycle() {
    // Foreground sends appStart and background sends appStop, so each foreground and background
    // switch produces one start and one stop report.
    AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
      override fun onForeground(activity: Activity) {
        trackerForeground()
      }

      override fun onBackground(activity: Activity) {
        trackerStop()
      }
    })
  }

  private fun trackerStart() {
    if (isTrackerPrepared) {
      val channelName = ManifestUtils.getChannelName()
      val appStart = StatisticsMainInit.appStart(channelName, "")
      LogUtils.eTag(TAG, "appStart $appStart channelName=$channelName")
    }
  }

  private fun trackerStop() {
    if (isTrackerPrepared) {
      val appStop = StatisticsMainInit.appStop()
      LogUtils.eTag(TAG, "appStop $appStop")
    }
  }

  fun trackerLogin() {
    if (isTrackerPrepared) {
      val appLogin = StatisticsMainInit.appLogin(UserSaved.getPhone())
      LogUtils.eTag(TAG, "appLogin $appLogin")
    }
  }

  fun trackerCollect(sourceId: String, sourceName: String) {
    if (isTrackerPrepared) {
      val newsInfoCollect = StatisticsMainInit.newsInfoCollect(UserSaved.getPhone(), sourceId, sourceName, "0")
      LogUtils.eTag(TAG, "newsInfoCollect $newsInfoCollect sourceId=$sourceId sourceName=$sourceName")
    }
  }

  fun trackerComment(sourceId: String, sourceName: String, content: String) {
    if (isTrackerPrepared) {
      val commentaryLog = StatisticsMainInit.commentaryLog(UserSaved.getPhone(), sourceId, sourceName, content)
      LogUtils.eTag(TAG, "commentaryLog $commentaryLog sourceId=$sourceId sourceName=$sourceName content=$content")
    }
  }

  fun trackerShare(sourceId: String, sourceName: String, channelId: Int) {
    if (isTrackerPrepared) {
      val shareLog = StatisticsMainInit.shareLog(UserSaved.getPhone(), sourceId, sourceName, channelId)
      LogUtils.eTag(TAG, "shareLog $shareLog sourceId=$sourceId sourceName=$sourceName channelId=$channelId")
    }
  }

  fun trackerLike(sourceId: String, sourceName: String, isLike: Boolean) {
    if (isTrackerPrepared) {
      // The SDK gets 1 for a like and 2 for an unlike, not 1 and 0.
      val operationType = if (isLike) 1 else 2
      val thumbsUpLog = StatisticsMainInit.thumbsUpLog(UserSaved.getPhone(), sourceId, sourceName, operationType)
      LogUtils.eTag(TAG, "thumbsUpLog $thumbsUpLog sourceId=$sourceId sourceName=$sourceName operationType=$operationType")
    }
  }

  fun trackerVideoPlayer(sourceId: String, sourceName: String, duration: Int, isComplete: Boolean) {
    if (isTrackerPrepared) {
      // The completion flag is sent as 1 for a finished video and 0 otherwise.
      val newsVideoPlay = StatisticsMainInit.newsVideoPlay(UserSaved.getPhone(), sourceId, sourceName, duration, if (isComplete) 1 else 0)
      LogUtils.eTag(
              TAG,
              "newsVideoPlay $newsVideoPlay sourceId=$sourceId sourceName=$sourceName duration=$duration completed=${if (isComplete) 1 else 0}"
      )
    }
  }

  fun trackerSearch(searchKey: String) {
    if (isTrackerPrepared) {
      val searchLog = StatisticsMainInit.searchLog(UserSaved.getPhone(), searchKey)
      LogUtils.eTag(TAG, "searchLog $searchLog searchKey=$searchKey")
    }
  }

  fun trackerStartTV(channelId: String, channelName: String) {
    // Public entry point that always uses the fixed HEARTBEAT_60 interval.
    trackerStartTV(channelId, channelName, Heartbeat.HEARTBEAT_60)
  }

  private fun trackerStartTV(channelId: String, channelName: String, heartbeat: Heartbeat) {
    if (isTrackerPrepared) {
      val currDisposable = mTvDisposables[channelId]
      val second = heartbeat.second
      // interval(0, second) fires at once and then every second seconds; if second were 30,
      // reports go out at 0 s, 30 s and 60 s, each reporting 30 as the heartbeat length.
      val disposable = Flowable.interval(0, second, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                val tvPlay = StatisticsMainInit.tvPlay(UserSaved.getPhone(), channelId, channelName, second.toInt())
                LogUtils.eTag(TAG, "tvPlay $tvPlay channelId=$channelId channelName=$channelName hbLen=$second")
              }
      // A restart for a channel that already has a timer disposes the old one before storing the
      // new one; the new timer has already started, so its first report is sent before the old
      // timer is disposed.
      if (currDisposable == null) mTvDisposables[channelId] = disposable
      else {
        this.trackerStopTV(channelId)
        mTvDisposables[channelId] = disposable
      }
    }
  }

  /**
   * Disposes the timer but leaves the entry in the map; a later start finds it, calls this again
   * (a no-op because it is already disposed) and overwrites it.
   */
  fun trackerStopTV(channelId: String) {
    if (isTrackerPrepared) {
      val disposable = mTvDisposables[channelId]
      // Like every other call here, this runs only while the gate is open.
      if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
  }

  fun trackerStartLive(sourceId: String, sourceName: String) {
    trackerStartLive(sourceId, sourceName, Heartbeat.HEARTBEAT_60)
  }

  /**
   * Same timer and replacement rules as trackerStartTV, but it reports livePlay and uses the live
   * map.
   */
  private fun trackerStartLive(sourceId: String, sourceName: String, heartbeat: Heartbeat) {
    if (isTrackerPrepared) {
      val currDisposable = mLiveDisposables[sourceId]
      val second = heartbeat.second
      val disposable = Flowable.interval(0, second, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                val livePlay = StatisticsMainInit.livePlay(UserSaved.getPhone(), sourceId, sourceName, second.toInt())
                LogUtils.eTag(TAG, "livePlay $livePlay sourceId=$sourceId sourceName=$sourceName hbLen=$second")
              }
      if (currDisposable == null) mLiveDisposables[sourceId] = disposable
      else {
        this.trackerStopLive(sourceId)
        mLiveDisposables[sourceId] = disposable
      }
    }
  }

  /**
   * Leaves the disposed entry in the live map until the next start for that id or release.
   */
  fun trackerStopLive(sourceId: String) {
    if (isTrackerPrepared) {
      val disposable = mLiveDisposables[sourceId]
      if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
  }

  fun trackerReport(sourceId: String, sourceContent: String) {
    if (isTrackerPrepared) {
      val reportLog = StatisticsMainInit.reportLog(UserSaved.getPhone(), sourceId, sourceContent)
      LogUtils.eTag(TAG, "reportLog $reportLog sourceId=$sourceId sourceContent=$sourceContent")
    }
  }

  private fun trackerActivity() {
    // Activities marked DetailsWhitelist send visit action 0 when created and action 1 when
    // destroyed.
    ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
      override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        if (AnnotationUtils.isAnnotationPresent(activity::class.java.annotations, DetailsWhitelist::class.java)) {
          trackerActivityVisit(activity, 0)
        }
      }

      override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (AnnotationUtils.isAnnotationPresent(activity::class.java.annotations, DetailsWhitelist::class.java)) {
          trackerActivityVisit(activity, 1)
        }
      }
    })
  }

  private fun trackerActivityVisit(activity: Activity, action: Int) {
    if (isTrackerPrepared) {
      // The id, title and tag come from the launching intent's "jumpId", "jumpTitle" and "jumpTag"
      // extras; any missing extra becomes an empty string.
      val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
      val sourceName = getActivityTitle(activity) ?: ""
      val sourceTag = activity.intent.getStringExtra("jumpTag") ?: ""
      val phone = UserSaved.getPhone()
      // Skips the event when both id and name are empty; the tag alone is not enough to send it.
      if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
        val newsInfoVisit = StatisticsMainInit.newsInfoVisit(phone, sourceId, sourceName, sourceTag, action.toString())
        LogUtils.eTag(TAG, "newsInfoVisit $newsInfoVisit sourceId=$sourceId sourceName=$sourceName sourceTag=$sourceTag action=$action")
      }
    }
  }

  private fun loadPageDependentActivity() {
    // Adds a second set of activity callbacks: it attaches fragment tracking to every
    // FragmentActivity and sends page visits for activities marked PageTypeWhitelist.
    ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {

      // Weak keys let a destroyed activity and its listener be garbage-collected without any
      // removal code here.
      private val listenerMap = WeakHashMap<Context, FragmentLifecycleListener>()

      override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        registerFragmentLifecycleListener(activity)
        if (AnnotationUtils.isAnnotationPresent(activity::class.java.annotations, PageTypeWhitelist::class.java)) {
          trackerPageVisit(activity, 0)
        }
      }

      override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (AnnotationUtils.isAnnotationPresent(activity::class.java.annotations, PageTypeWhitelist::class.java)) {
          trackerPageVisit(activity, 1)
        }
      }

      private fun registerFragmentLifecycleListener(activity: Activity) {
        if (activity is FragmentActivity) {
          val fragmentManager = activity.supportFragmentManager
          val listener = FragmentLifecycleListener()
          listenerMap[activity] = listener
          // Passing true also covers fragments nested inside child fragment managers, not only the
          // activity's direct fragments.
          fragmentManager.registerFragmentLifecycleCallbacks(listener, true)
        }
      }
    })
  }

  /**
   * Has no gate of its own; trackerPageVisitEvent applies it.
   */
  private fun trackerPageVisit(activity: Activity, action: Int) {
    val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
    val sourceName = getActivityTitle(activity) ?: ""
    trackerPageVisitEvent(sourceId, sourceName, action)
  }

  private fun trackerPageVisit(fragment: Fragment, action: Int) {
    // Fragments take their id and title from their arguments Bundle, not from an intent; missing
    // arguments give empty strings.
    val sourceId = fragment.arguments?.getString("jumpId") ?: ""
    val sourceName = fragment.arguments?.getString("jumpTitle") ?: ""
    trackerPageVisitEvent(sourceId, sourceName, action)
  }

  /**
   * Public so code outside can report a page visit directly; it sends the same newsInfoVisit event
   * as trackerActivityVisit but always with an empty tag.
   */
  fun trackerPageVisitEvent(sourceId: String, sourceName: String, action: Int) {
    if (isTrackerPrepared) {
      val sourceTag = ""
      val phone = UserSaved.getPhone()
      if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
        val newsInfoVisit = StatisticsMainInit.newsInfoVisit(phone, sourceId, sourceName, sourceTag, action.toString())
        LogUtils.eTag(TAG, "newsInfoVisit $newsInfoVisit sourceId=$sourceId sourceName=$sourceName sourceTag=$sourceTag action=$action")
      }
    }
  }

  /**
   * The when lists every network type, so it needs no else branch; no network, unknown and
   * ethernet all map to the empty string.
   */
  private fun getNetworkType(): String =
          when (NetworkUtils.getNetworkType()) {
            NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G -> "0"
            NETWORK_WIFI -> "1"
            NETWORK_NO, NETWORK_UNKNOWN, NETWORK_ETHERNET -> ""
          }

  private fun getActivityTitle(activity: Activity): String? {
    // Order of choice: the "jumpTitle" extra, then the app's launch string if this is the launcher
    // activity, then the activity's own title.
    var title = activity.intent.getStringExtra("jumpTitle")
    if (title.isNullOrEmpty()) {
      title = if (activity.localClassName == ActivityUtils.getLauncherActivity()) {
        StringUtils.getString(R.string.str_title_launch)
      } else activity.title.toString()
    }
    return title
  }

  /**
   * Unlike activities, fragments report action 0 on every resume and action 1 on every pause, so
   * one fragment can send several visit pairs while it lives.
   */
  private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
      super.onFragmentResumed(fm, f)
      if (AnnotationUtils.isAnnotationPresent(f::class.java.annotations, PageTypeWhitelist::class.java)) {
        trackerPageVisit(f, 0)
      }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
      super.onFragmentPaused(fm, f)
      if (AnnotationUtils.isAnnotationPresent(f::class.java.annotations, PageTypeWhitelist::class.java)) {
        trackerPageVisit(f, 1)
      }
    }
  }

  /**
   * Numeric share-channel codes returned by getTrackShareTypeV1.
   */
  object ShareType {
    const val TYPE_WEIXIN = 0
    const val TYPE_WEIBO = 1
    const val TYPE_QQ = 2
    const val TYPE_UNKNOWN = 3
  }
}
