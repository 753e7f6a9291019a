/*
 * Values for an Attachment's loadingStatus, tracking a file download.
 */
package com.welmenia.media.news.model

enum class LoadingStatus {
    /**
     * 未初始化
     */
    NONE,
    /**
     * 下载中
     */
    LOADING,
    /**
     * 下载完成
     */
    COMPLETE
}
