/*
 * Suspend callback over a coroutine scope and a view whose invocation does no work at all.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ChannelProgramFragmentLazyInitClosure : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // Intentionally does nothing.
    }
}
