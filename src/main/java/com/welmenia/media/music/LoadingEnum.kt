/*
 * Names two loading slots, a first and a second.
 */
package com.welmenia.media.music

enum class LoadingEnum {

    /**
     * 第一个加载
     */
    LOAD_ONE,

    /**
     * 第二个加载
     */
    LOAD_TWO
}
