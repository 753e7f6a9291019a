package com.welmenia.media.widget.refresh

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Gives every refresh layout of the app its default header (the lottie header) and footer.
 */
object RefreshLayoutCrater {

    fun create() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomLottieHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
