/*
 * Keeps the current playing info in two places: a ConfigManager cache entry under the key
 * "key_playing_info" and a persisted copy in MMKVTenantOwner. Writes go to both. Reads try the
 * cache first, fall back to the persisted copy and put it back in the cache. The single instance
 * comes from getInstance().
 */
package com.welmenia.media.style.music

import com.welmenia.media.model.PlayingInfoBean
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.cache.ConfigManager
import kotlin.jvm.JvmStatic

class PlayingInfoCache private constructor(){

    /**
     * 设置当前播放信息
     *
     * @param radioDetailId 音频详情id
     * @param radioDate 日期
     * @param radioProgramModel 当前播放model
     */
    fun setPlayingInfo(radioDetailId: String?, radioDate: String?, radioProgramModel: RadioProgramModel?) {
        // The cast throws if a different type is stored under this key. If a bean is already
        // cached, its fields are set in place; a new bean is saved only when none is cached.
        val cache: PlayingInfoBean? = ConfigManager.getInstance().obtainCacheResult("key_playing_info") as PlayingInfoBean?
        if (cache != null) {
            cache.radioDate = radioDate
            cache.radioProgramModel = radioProgramModel
            cache.radioDetailId = radioDetailId
        } else {
            ConfigManager.getInstance().saveCacheComponent("key_playing_info", PlayingInfoBean(radioDetailId, radioDate, radioProgramModel))
        }
        // This runs in both branches, so the persisted copy is always rewritten with a new bean
        // built from the same three values.
        MMKVTenantOwner.setPlayInfo(PlayingInfoBean(radioDetailId, radioDate, radioProgramModel))
    }


    fun getPlayingInfo(): PlayingInfoBean? {
        // The cache is checked first, so a value written by setPlayingInfo is returned without
        // reading persisted storage.
        val radioPlayInfoBean = ConfigManager.getInstance().obtainCacheResult("key_playing_info") as PlayingInfoBean?
        if(radioPlayInfoBean != null) return radioPlayInfoBean
        val playInfoBean = MMKVTenantOwner.getPlayInfo()
        playInfoBean?. let {
            // The persisted bean is put back in the cache, so the next call is answered from the
            // cache.
            ConfigManager.getInstance().saveCacheComponent("key_playing_info", it)
            return it
        }
        // Null only when neither the cache nor persisted storage holds any info.
        return null
    }

    /**
     * 清除当前播放信息缓存
     */
    fun clear() {
        // Only the cache entry is removed. The persisted copy stays, so a later getPlayingInfo
        // returns it and caches it again.
        ConfigManager.getInstance().remove("key_playing_info")
    }

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads outside the lock.
         * getInstance checks again under synchronized, so at most one instance is made.
         */
        @Volatile
        private var instance: PlayingInfoCache? = null

        @JvmStatic
        fun getInstance(): PlayingInfoCache {
            return instance
                ?: synchronized(this) {
                instance
                    ?: PlayingInfoCache().also { instance = it }
            }
        }
    }

}
