/*
 * Wraps SmartRefreshLayout's refresh and load-more listeners in lambda helpers. It also starts a
 * StateLayout's first load by registering the block as its refresh action and then showing its
 * loading state.
 */
package com.welmenia.media.style.extensions

import com.welmenia.media.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

inline fun <T : RefreshLayout> T.onRefresh(crossinline function: () -> Unit) {
    setOnRefreshListener {
        function.invoke()
    }
}

inline fun <T : RefreshLayout> T.onLoadMore(crossinline function: () -> Unit) {
    setOnLoadMoreListener {
        function.invoke()
    }
}

/**
 * 手动触发刷新并开启自动刷新
 */
inline fun StateLayout.firstAndRetry(crossinline block: () -> Unit) {
    onRefresh { block() }.showLoading()
}
