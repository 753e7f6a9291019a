/*
 * Fills a router Navigator with this report's id, its content as the jump title, the report
 * content type and the ReportFragment's isMyReport flag, as a (Navigator) -> Unit lambda.
 */
package com.welmenia.media.platform.ui.fragment

import com.welmenia.media.platform.model.PlatformDetailModel
import com.therouter.router.Navigator
import com.welmenia.media.style.common.ContentType

internal class ReportFragmentStartReportDetailClosure1x1(
    private val model: PlatformDetailModel, private val fragment: ReportFragment
) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpId", model.id)
        navigator.withString("jumpTitle", model.content)
        navigator.withInt("contentType", ContentType.CONTEXT_TYPE_REPORT)
        navigator.withBoolean("isMine", fragment.isMyReport)
    }

}
