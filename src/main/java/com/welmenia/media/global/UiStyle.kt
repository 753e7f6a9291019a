/*
 * Int codes for the UI style: 1 is the default and 2 is card.
 */
package com.welmenia.media.global

object UiStyle {
    /**
     * 默认
     */
    const val UI_STYLE_DEFAULT = 1

    /**
     * 卡片类型
     */
    const val UI_STYLE_CARD = 2
}
