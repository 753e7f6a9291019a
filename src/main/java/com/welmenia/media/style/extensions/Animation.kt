/*
 * Holds Lottie asset paths and an extension that either plays a named asset on a
 * LottieAnimationView or shows a static image resource instead.
 */
package com.welmenia.media.style.extensions

import com.airbnb.lottie.LottieAnimationView

const val LOTTIE_PLAYER_LOADING_ANIM_PATH = "lottie/video_loading.json"

const val LOTTIE_REFRESH_HEADER_ANIM_PATH = "lottie/pull_loading.json"

const val LOTTIE_HEART_SHAPED_ANIM_PATH = "lottie/attention.json"

const val LOTTIE_COMMON_COLLECT_ANIM_PATH = "lottie/collect_com.json"

const val LOTTIE_TIKTOK_COLLECT_ANIM_PATH = "lottie/collect_douyin.json"

/**
 * 执行动画
 */
fun LottieAnimationView.execute(
    assetName: String,
    isPlay: Boolean,
    defaultResourceId: Int
) {
    if (isPlay) {
        // setAnimation loads the asset by its path inside the assets folder, so the path constants
        // above are the expected assetName values.
        setAnimation(assetName)
        playAnimation()
    } else {
        setImageResource(defaultResourceId)
    }
}
