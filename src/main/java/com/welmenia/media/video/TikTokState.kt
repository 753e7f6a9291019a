/*
 * Tells whether a page of videos comes from the first load, a refresh or loading more.
 */
package com.welmenia.media.video

enum class TikTokState {
    INIT,
    REFRESH,
    LOADMORE
}
