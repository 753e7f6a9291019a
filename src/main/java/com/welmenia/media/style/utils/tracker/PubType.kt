package com.welmenia.media.style.utils.tracker

/**
 * 发布类型
 */
object PubType {
    /**
     * 发布问政类型
     */
    const val APPLY = "问政"

    /**
     * 发布社交类型
     */
    const val SOCIAL = "社交"

    /**
     * 发布爆料类型
     */
    const val REPORT = "爆料"
}
