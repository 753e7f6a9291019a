package com.welmenia.media.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Refresh layout that loads a list page by page: the block given to [onRefresh] loads page
 * [index] (1 on refresh and on [showLoading]) and hands the result to [addData].
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** The page the block loads; it starts at 1 and grows by one with each page added. */
    var index = 1
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        setOnRefreshListener {
            index = 1
            block()
        }
        setOnLoadMoreListener { block() }
        return this
    }

    /** Loads the first page. */
    fun showLoading() {
        index = 1
        refreshBlock?.invoke(this)
    }

    /** Ends the running refresh or load as failed. */
    fun showError() {
        finishRefresh(false)
        finishLoadMore(false)
    }

    /**
     * The first page replaces the adapter's list, later pages are appended; loading more stops
     * once [hasMore] answers false.
     */
    fun <T> addData(data: List<T>?, adapter: BaseQuickAdapter<T, *>, hasMore: () -> Boolean) {
        if (index == 1) adapter.setList(data) else adapter.addData(data.orEmpty())
        finishRefresh()
        if (!hasMore()) finishLoadMoreWithNoMoreData() else if (index == 1) resetNoMoreData() else finishLoadMore()
        index++
    }
}
