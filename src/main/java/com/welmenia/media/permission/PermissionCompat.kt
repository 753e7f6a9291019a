/*
 * Maps short feature keys to the runtime permissions they need, so callers ask for permissions by
 * key through getPermissionByKey.
 */
package com.welmenia.media.permission

import android.Manifest
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

object PermissionCompat {

    const val KEY_STORAGE = "storage"

    /**
     * The camera key covers both CAMERA and RECORD_AUDIO, so it overlaps the audio key.
     */
    const val KEY_CAMERA = "camera"

    const val KEY_LOCATION = "location"

    const val KEY_AUDIO = "audio"

    /**
     * 地图定位
     */
    private val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * 拍照、视频
     */
    private val CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * 内置sd卡读写
     */
    private val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 音频
     */
    private val AUDIO = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Built on first access and reused afterwards; the default lazy mode synchronizes that first
     * build.
     */
    private val map: ArrayMap<String, Array<String>> by lazy {
        arrayMapOf(
            KEY_STORAGE to STORAGE,
            KEY_CAMERA to CAMERA,
            KEY_LOCATION to LOCATION,
            KEY_AUDIO to AUDIO
        )
    }

    /**
     * 根据key取权限
     */
    fun getPermissionByKey(key: String): Array<String>? {
        // Returns null for any key other than the four constants above.
        return map[key]
    }
}
