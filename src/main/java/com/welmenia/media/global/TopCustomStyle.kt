/*
 * Int codes 1–5 for custom top items, such as weather, scan and language switching.
 */
package com.welmenia.media.global

object TopCustomStyle {

    /**
     * 天气
     */
    const val WEATHER = 1

    /**
     * 报数
     */
    const val NEWSPAPER = 2

    /**
     * 发布
     */
    const val PUBLISH = 3

    /**
     * 扫一扫
     */
    const val SCAN = 4

    /**
     * 语言切换
     */
    const val LANGUAGE_CHANGE = 5
}
