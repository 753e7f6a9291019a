/*
 * Pairs a list of loaded videos with the TikTokState that produced it.
 */
package com.welmenia.media.video.model

import com.welmenia.media.video.TikTokState

data class PagerModel(
    val state: TikTokState,
    val list: ArrayList<VideoDetailModel>
)
