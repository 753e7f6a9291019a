/*
 * Holds two player settings, playing without Wi-Fi (off by default) and autoplay (on by default),
 * in one lazily created shared instance.
 */
package com.welmenia.media.utils.cache

class SamplePlayerCache private constructor() {
    var playWithoutWifi = false
    var autoPlay = true

    companion object {
        @Volatile
        private var instance: SamplePlayerCache? = null

        @JvmStatic
        fun getInstance(): SamplePlayerCache {
            return instance ?: synchronized(this) {
                instance ?: SamplePlayerCache().also { instance = it }
            }
        }
    }
}
