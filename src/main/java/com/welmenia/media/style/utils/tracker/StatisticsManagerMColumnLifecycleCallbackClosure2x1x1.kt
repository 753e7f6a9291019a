/*
 * Reports a fragment's visit as one app_browsing event: given the fragment and its start and end
 * millis, it reads jump, title, switch and batch arguments, returns early when the fragment or the
 * manager has tracking off, and otherwise tracks the JSON payload and flushes at once.
 */
package com.welmenia.media.style.utils.tracker

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.therouter.router.matchRouteMap

internal class StatisticsManagerMColumnLifecycleCallbackClosure2x1x1(private val manager: StatisticsManager) :
    (Fragment, Long, Long) -> Unit {
    override fun invoke(fragment: Fragment, startTimestamp: Long, endTimestamp: Long) {
        val columnRoute =
            matchRouteMap("/webview/column")
        // Gives 2 only when the fragment's class equals the class registered for the column route;
        // a null route or any other class gives 1.
        val pageType = if (columnRoute?.className == fragment.javaClass.name) 2 else 1
        val jumpRawId = fragment.arguments?.getString("jumpId") ?: ""
        val jumpTitle = fragment.arguments?.getString("jumpTitle") ?: ""
        val enableAnalytics = fragment.arguments?.getBoolean("tracker_enable", true) ?: true
        val batchCode: String? = fragment.arguments?.getString("batch_code") ?: ""
        if (!enableAnalytics || !manager.isEnable()) return
        val params = jsonObjectOf(
            "pagetype" to pageType,
            "uid" to manager.uid(),
            "programid" to jumpRawId,
            "program_name" to jumpTitle,
            "page" to "",
            "cid" to "",
            "ctype" to "",
            "start_time" to TimeUtils.millis2String(startTimestamp, manager.mDefaultFormat),
            "end_time" to TimeUtils.millis2String(endTimestamp, manager.mDefaultFormat),
            "policyid" to batchCode
        )
        manager.kjscApi?.track("app_browsing", params)
        manager.kjscApi?.flush()
    }
}
