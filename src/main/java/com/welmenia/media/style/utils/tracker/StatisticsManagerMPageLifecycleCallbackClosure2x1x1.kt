/*
 * Reports an activity's visit as one app_browsing event, like the fragment callback but reading
 * intent extras: the column id and name fill programid and program_name, the jump id becomes cid,
 * and the content type code is turned into page and ctype through the Utils mappings before the
 * event is tracked and flushed.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import com.blankj.utilcode.util.TimeUtils
import com.therouter.router.matchRouteMap

internal class StatisticsManagerMPageLifecycleCallbackClosure2x1x1(private val manager: StatisticsManager) :
    (Activity, Long, Long) -> Unit {
    override fun invoke(activity: Activity, startTimestamp: Long, endTimestamp: Long) {
        val commonRoute =
            matchRouteMap("/webview/container")
        val pageType = if (commonRoute?.className == activity.javaClass.name) 2 else 1
        val jumpRawId = activity.intent.getStringExtra("jumpId") ?: ""
        getActivityTitle(activity)
        val columnId = activity.intent.getStringExtra("columnId") ?: ""
        val columnName = activity.intent.getStringExtra("columnName") ?: ""
        // A missing contentType yields -1, which both mappings send to their else branch, so page
        // becomes an empty string and ctype becomes 12.
        val contentType = activity.intent.getIntExtra("contentType", -1)
        val batchCode: String? = activity.intent.getStringExtra("batch_code") ?: ""
        if (!manager.isEnable()) return
        val params = jsonObjectOf(
            "pagetype" to pageType,
            "uid" to manager.uid(),
            "programid" to columnId,
            "program_name" to columnName,
            "page" to contentType.contentType2PageType(),
            "cid" to jumpRawId,
            "ctype" to contentType.contentType2TrackerType(),
            "start_time" to TimeUtils.millis2String(startTimestamp, manager.mDefaultFormat),
            "end_time" to TimeUtils.millis2String(endTimestamp, manager.mDefaultFormat),
            "policyid" to batchCode
        )
        manager.kjscApi?.track("app_browsing", params)
        manager.kjscApi?.flush()
    }
}
