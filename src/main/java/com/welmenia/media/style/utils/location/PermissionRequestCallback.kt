/*
 * Reports whether LocationManager's location permission request was granted.
 */
package com.welmenia.media.style.utils.location

fun interface PermissionRequestCallback {
    fun callback(isGranted: Boolean)
}
