package com.welmenia.media.base

/**
 * Screens implement this so a shared view model flow can drive loading, empty and error states.
 */
interface ViewBehavior {
    /**
     * 显示loading
     * @param enable 是否显示对话框
     */
    fun showLoading(enable: Boolean)

    /**
     * 显示空视图
     */
    fun showEmpty()

    /**
     * 显示异常
     */
    fun showError()

    /**
     * RefreshLayout刷新完成
     */
    fun finishRefreshLoadmore()
}
