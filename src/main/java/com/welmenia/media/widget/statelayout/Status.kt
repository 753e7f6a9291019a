package com.welmenia.media.widget.statelayout

/**
 * loading–加载中
 * empty–空白
 * error–错误
 * content–界面上其他view
 */
enum class Status {

    /**
     * Loading: 加载中
     */
    LOADING,

    /**
     * Empty: 无内容
     */
    EMPTY,

    /**
     * Error: 错误页面
     */
    ERROR,

    /**
     * Content: 内容
     */
    CONTENT

}
