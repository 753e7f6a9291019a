package com.welmenia.media.style.utils.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the one-shot AMap fix arrives; cancelling the caller stops and destroys the
 * client.
 */
suspend fun Context.await(): AMapLocation =
    suspendCancellableCoroutine { continuation ->
        val listener = AMapLocationListener { location ->
            try {
                // A second callback would throw on an already resumed continuation; the catch
                // routes that into resumeWithException.
                continuation.resume(location)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
        val client = AMapLocationClient(this).apply {
            setLocationOption(
                AMapLocationClientOption().apply {
                    // One-shot mode means a single callback, so interval has no repeating effect
                    // here.
                    isOnceLocation = true
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    interval = 2000
                }
            )
            setLocationListener(listener)
            startLocation()
        }
        // Only cancellation tears down the client; a normal resume leaves it running.
        continuation.invokeOnCancellation {
            client.stopLocation()
            client.onDestroy()
        }
    }
