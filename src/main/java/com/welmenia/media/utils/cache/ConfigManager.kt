/*
 * Holds a process-wide key-value cache in a concurrent map, behind a lazily created singleton;
 * values are wrapped in ConfigResult and read back by unchecked cast.
 */
package com.welmenia.media.utils.cache

import java.util.concurrent.ConcurrentHashMap

class ConfigManager {
    private val mCacheComponents = ConcurrentHashMap<String, ConfigResult<*>>()//缓存配置的 Map
    fun saveCacheComponent(zKey: String, xValue: Any) {
        mCacheComponents[zKey] = ConfigResult(xValue)
    }

    fun hadCache(zKey: String) = mCacheComponents.containsKey(zKey)

    /**
     * Missing keys return null even for a non-null T; a wrong T fails only where the value is
     * used.
     */
    fun <T> obtainCacheResult(zKey: String): T {
        return mCacheComponents[zKey]?.result as T
    }

    fun remove(zKey: String) {
        mCacheComponents.remove(zKey)
    }

    fun clear() {
        mCacheComponents.clear()
    }

    companion object {
        @Volatile
        private var instance: ConfigManager? = null
        fun getInstance(): ConfigManager {
            return instance ?: synchronized(this) {
                instance ?: ConfigManager().also { instance = it }
            }
        }
    }
}
