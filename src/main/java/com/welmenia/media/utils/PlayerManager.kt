/*
 * Configures the video player library globally: IJK logs only errors, playback uses the
 * ExoPlayer-based manager, and caching uses ExoPlayer's cache manager. These settings apply to
 * players created after setup runs.
 */
package com.welmenia.media.utils

import android.annotation.SuppressLint
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

object PlayerManager {

    @Suppress("SameParameterValue")
    @SuppressLint("CheckResult")
    fun setup() {
        //设置ijk日志级别
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
        //使用内置EXO
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        //使用EXO视频缓存
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

}
