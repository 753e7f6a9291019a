/*
 * Takes a flow collector and an exception and does nothing with either, so a failed
 * InteractiveModel flow emits no fallback value.
 */
package com.welmenia.media.video.ui.activity

import com.welmenia.media.style.model.InteractiveModel
import kotlinx.coroutines.flow.FlowCollector

internal class VideoDetailActivityInitCommentViewClosure1x1 : suspend (FlowCollector<InteractiveModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InteractiveModel>, e: Throwable) {
        // 忽略互动数据加载异常
    }

}
