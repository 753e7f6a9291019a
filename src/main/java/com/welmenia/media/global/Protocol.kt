/*
 * Int codes 1–3 for the agreement documents: user, apply/report and privacy.
 */
package com.welmenia.media.global

object Protocol {
    /**
     * 用户协议
     */
    const val USER_AGREEMENT = 1

    /**
     * 爆料、回音壁协议
     */
    const val APPLY_REPORT_AGREEMENT = 2

    /**
     * 隐私协议
     */
    const val PRIVACY = 3
}
