/*
 * Holds the fixed table from group keys to the Android permissions that are checked and requested
 * together.
 */
package com.welmenia.media.style.utils.permission

import android.Manifest
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

object PermissionCompat {

    const val KEY_LOCATION = "location"
    const val KEY_CAMERA = "camera"
    const val KEY_STORAGE = "storage"

    private val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * The camera group also includes audio recording, so granting it needs both.
     */
    private val CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    private val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Built lazily on first lookup. Keys must match exactly, and an unmatched key returns null.
     */
    private val map: ArrayMap<String, Array<String>> by lazy {
        arrayMapOf(
            KEY_STORAGE to STORAGE,
            KEY_CAMERA to CAMERA,
            KEY_LOCATION to LOCATION
        )
    }

    fun getPermissionByKey(key: String): Array<String>? {
        return map[key]
    }
}
