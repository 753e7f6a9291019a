package com.welmenia.media.style.share

/**
 * 分享平台
 *
 * @param type 分享平台类型 [SharePlatformType]
 */
data class SharePlatform(val iconId: Int, val title: String, val type: String)
