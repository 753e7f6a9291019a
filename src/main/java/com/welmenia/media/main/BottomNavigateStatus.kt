/*
 * Integer status codes for a bottom navigation entry: open, disabled, deleted.
 */
package com.welmenia.media.main

object BottomNavigateStatus {
    //打开
    const val OPEN = 1
    //禁用
    const val FORBIDDEN = 2
    //删除
    const val DELETE = 3
}
