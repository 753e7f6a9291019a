/*
 * Restricts ad-slot position arguments to the three int codes 1 to 3, with @IntDef letting lint
 * reject other values; source retention keeps the annotation out of compiled classes.
 */
package com.welmenia.media.style.utils.tracker

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 广告位位置
 */
@IntDef(
    PositionType.BANNER,
    PositionType.KINGKONG,
    PositionType.WAISTSEAL
)
@Retention(AnnotationRetention.SOURCE)
annotation class PositionType {
    companion object {
        /**
         * banner 轮播
         */
        const val BANNER = 1

        /**
         * 金刚位
         */
        const val KINGKONG = 2

        /**
         * 腰封
         */
        const val WAISTSEAL = 3
    }
}
